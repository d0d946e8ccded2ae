/*
 * Shows short toasts on the application context from any thread. On the main thread the toast
 * shows at once; elsewhere the same call is posted to the main looper. AppUtil.init must have run
 * first.
 */
package core.base.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import common.toolkit.core.AppUtil;

/**
 * Short toasts on the application context. Calls from other threads (an OkHttp interceptor, for
 * one) are posted to the main thread.
 */
public class ToastUtil {

    public static void showText(final String text) {
        // Looper.myLooper() is null on a thread without a looper, so such threads also take the
        // posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtil.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppUtil.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showRes(int resId) {
        // The string is resolved on the calling thread; only the toast itself moves to the main
        // thread.
        showText(AppUtil.getContext().getString(resId));
    }
}
