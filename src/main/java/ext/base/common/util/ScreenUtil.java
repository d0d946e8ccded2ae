/*
 * Reads screen width, height and density from the given context's display metrics. Nothing is
 * cached, so each call sees the current metrics.
 */
package ext.base.common.util;

import android.content.Context;

/**
 * Screen size and dp-to-pixel conversion from the context's display metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values. For example, 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28.0, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
