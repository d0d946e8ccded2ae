/*
 * Keeps the application context in a static field for code that has no Context. init must run
 * first, because getContext returns null until then.
 */
package common.toolkit.core;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (toasts, preferences,
 * the request interceptor's user agent).
 */
public class AppUtil {

    private static Context context;

    public static void init(Context context) {
        // Storing getApplicationContext() rather than the argument keeps an Activity passed here
        // from being held for the life of the process.
        AppUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
