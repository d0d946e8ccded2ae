/*
 * Sends debug-level messages to the Android log under the fixed TAG or a caller's tag.
 * String.valueOf turns a null message into the text "null".
 */
package common.logging.core;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public class LogUtil {

    public static final String TAG = "LogUtil";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
