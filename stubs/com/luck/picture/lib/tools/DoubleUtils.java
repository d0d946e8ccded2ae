// Stand-in for PictureSelector's com.luck.picture.lib.tools.DoubleUtils.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

/** Guards against double clicks: a call within 800 ms of the last accepted one is "fast". */
public class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime = -TIME;

    /** True when called again within 800 ms of the last call that answered false. */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // A clock behind the last tap has been reset (Robolectric does so per test): not a repeat.
        if (time >= lastClickTime && time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
