/*
 * A NestedScrollView that, during a drag, gives up horizontally dominated moves to its children.
 * For other moves it intercepts only while needScroll is true. Decisions compare the movement
 * between consecutive touch events, which are stored in the position fields.
 */
package cn.solrevia.ail.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {

    public float lastX;
    public float lastY;
    public float deltaY;
    public float deltaX;
    public boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down event resets the deltas and records the start point, and still passes to
                // super so NestedScrollView begins its own tracking.
                deltaX = deltaY = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // The deltas are measured from the previous event, not from the down point. For
                // example, moving from (100,200) to (110,203) gives deltaX 10 and deltaY 3, so the
                // move is left to the children.
                deltaX = Math.abs(curX - lastX);
                deltaY = Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (deltaX > deltaY) {
                    return false;
                } else {
                    // Vertical moves and ties, such as deltaX equal to deltaY, are intercepted
                    // only when needScroll is true.
                    return needScroll;
                }
        }
        // Every other action, including up and cancel, goes to NestedScrollView unchanged.
        return super.onInterceptTouchEvent(ev);

    }


    /**
     * Passing false makes this view leave vertical moves to its children as well.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }


}
