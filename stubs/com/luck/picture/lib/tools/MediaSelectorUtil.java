// Stand-in for com.luck.picture.lib.tools.MediaSelectorUtil (an app wrapper over PictureSelector):
// it opens the system image picker instead of PictureSelector's own gallery, and does no cropping.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Intent;

/** Avatar selection. The result comes back to the activity's onActivityResult with request code 1. */
public class MediaSelectorUtil {
    public static final int REQUEST_CODE_AVATAR = 1;

    /**
     * Starts the system picker for one image (ACTION_GET_CONTENT, image/*). {@code crop} asked
     * PictureSelector for a cropped avatar; the system picker has no crop step, so it is not used.
     */
    public static void selectAvatar(Activity activity, boolean crop) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_CODE_AVATAR);
    }
}
