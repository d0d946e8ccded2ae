/*
 * Shared base for the fast-video panels. It holds the Callback that its host page sets, offers a
 * 100 ms vibration, and reports a spend of zero unless a subclass overrides getSpend. Subclasses
 * that need their own fields set before init use the protected constructor and call init
 * themselves.
 */
package cn.solrevia.ail.module.fastav;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.annotation.RequiresPermission;

import com.pingan.baselibs.base.BaseFrameView;

/**
 * Base of the fast-video panels: a BaseFrameView that reports to the page hosting it through
 * {@link #callback}.
 */
public abstract class BaseFastView extends BaseFrameView {

    /**
     * What a fast-video panel asks of the page that hosts it.
     */
    public interface Callback {
        void closeActivity();

        void onSupeiChanged(String supei);

        void startMatch();
    }

    /**
     * Null until the host calls setCallback, so subclasses have to check it before use.
     */
    public Callback callback;

    public BaseFastView(Context context) {
        super(context);
    }

    public BaseFastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without calling init(): the subclass calls it once its own fields are set.
     */
    protected BaseFastView(Context context, boolean callInit) {
        super(context, null, 0, callInit);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Vibrates the device for 100 ms.
     */
    @RequiresPermission("android.permission.VIBRATE")
    public void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        // API 26 and later use VibrationEffect; older releases use the duration-only overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Gold spent on the call so far; panels without a call spend nothing.
     */
    public int getSpend() {
        return 0;
    }
}
