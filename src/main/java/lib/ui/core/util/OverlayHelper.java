/*
 * Sends the user to the system settings screen for drawing over other apps, opened for this
 * package.
 */
package lib.ui.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user lets this app draw over other apps.
 */
public class OverlayHelper {

    public static void requestPermission(Activity activity) {
        // The "package:" Uri narrows the settings screen to this app. The result is not awaited,
        // so the permission has to be checked again once the user returns.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
