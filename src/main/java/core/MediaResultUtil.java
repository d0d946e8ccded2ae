/*
 * Converts a picker result Intent into LocalMedia items, one per readable Uri, in pick order.
 * obtainSelectResult gathers the Uris and hands each one, with its index, to toFilePath.
 * toFilePath returns the path of a file Uri as it is, or copies the content into the app's cache
 * folder under a unique name. Items whose content cannot be read are dropped, so the list can be
 * shorter than the selection or empty. The copy takes the application context from AppUtil, so
 * AppUtil.init must have run.
 */
package core;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import common.toolkit.core.AppUtil;

/**
 * Turns the result of the system image picker into LocalMedia items, one per picked image (the
 * Intent's ClipData, or else its data Uri). A file Uri is used as it is; other Uris (content://)
 * are copied into the cache folder so that each item has a file path. The path is also the cut
 * path, as nothing is cropped.
 */
public class MediaResultUtil {

    public static List<LocalMedia> obtainSelectResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // ClipData, when present, holds every pick of a multiple selection and takes precedence
        // over getData. With neither, the result is an empty list.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            String path = toFilePath(uris.get(i), i);
            // A null path, from an unreadable Uri or a failed copy, skips only that Uri; the other
            // picks are still returned.
            if (path == null) continue;
            LocalMedia media = new LocalMedia(path);
            media.setCutPath(path);
            result.add(media);
        }
        return result;
    }

    /**
     * The file path of the Uri, or of a cache copy of its content; null if it cannot be read.
     */
    private static String toFilePath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = AppUtil.getContext();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // The index keeps names apart when several picks are copied in the same millisecond, e.g.
        // picked_<t>_0.jpg and picked_<t>_1.jpg. Without a known extension the name has none.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index
                + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream returns before the output file is opened, so no empty file is created
            // for it.
            if (in == null) return null;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
