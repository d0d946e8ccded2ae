/*
 * Moves a floating view to the left or right edge of its parent by editing its layout params, for
 * a FrameLayout or RelativeLayout parent only.
 */
package app.ui.common.ad;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.solrevia.ail.utils.FloatDaziView;

/**
 * Places the floating ad at one side of its parent: position 0 is the right side, 1 the left.
 */
public class AdController {

    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;

    public FloatDaziView view;
    /**
     * Last requested side; it is stored even when the view is null or its params are of another
     * kind, and then nothing moves.
     */
    public int position;

    public AdController(FloatDaziView view) {
        this.view = view;
    }

    public void setPosition(int position) {
        this.position = position;
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Any value other than POSITION_LEFT, not only 0, puts the view on the right.
        boolean left = position == POSITION_LEFT;
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = (left ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            // The rule for the other edge is removed first so the view is never aligned to both
            // parent edges at once.
            lp.removeRule(left ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
            lp.addRule(left ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        } else {
            return;
        }
        // Setting the params again makes the view request a new layout, so the change shows.
        view.setLayoutParams(params);
    }
}
