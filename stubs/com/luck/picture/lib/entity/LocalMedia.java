// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia.
package com.luck.picture.lib.entity;

/** A selected media file: its path and, after cropping, the cropped file's path. */
public class LocalMedia {
    /**
     * Only the original and cropped paths are kept here; the library's LocalMedia also carries
     * other fields, such as the compressed path and the mime type.
     */
    private String path;
    private String cutPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
