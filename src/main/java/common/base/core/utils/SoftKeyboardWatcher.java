/*
 * Listens to the decor view's global layouts only while a listener is set, and keeps a shown flag
 * so that each open or close is reported once rather than on every layout pass.
 */
package common.base.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes in an activity, by comparing the decor view's
 * height with its visible frame on every layout. A covered part larger than a quarter of the
 * view counts as the keyboard.
 */
public class SoftKeyboardWatcher {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View decorView;
    private KeyboardListener listener;
    private boolean shown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int total = decorView.getRootView().getHeight();
            // The covered height is the space below the visible frame's bottom: a root of 2000px
            // with visible bottom 1200 gives 800, above the 500 threshold, so the keyboard counts
            // as shown.
            int covered = total - visible.bottom;
            if (covered > total / 4) {
                if (!shown) {
                    shown = true;
                    if (listener != null) listener.keyBoardShow(covered);
                }
            } else if (shown) {
                shown = false;
                // keyBoardHide gets the covered height as it is now, at most a quarter of the
                // root, not the height the keyboard had.
                if (listener != null) listener.keyBoardHide(covered);
            }
        }
    };

    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
    }

    /**
     * A listener starts the watching; null stops it.
     */
    public void setListener(KeyboardListener listener) {
        // Removing first keeps the layout listener from being registered twice when setListener is
        // called again.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        this.listener = listener;
        if (listener != null) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }
}
