// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.OptionPicker (method names as
// obfuscated in the app: b = setData, a = setOnOptionPickedListener, r = getWheelLayout,
// s = getWheelView).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

import e.m.a.c.a.q;

/** A dialog with one option wheel; OK tells the OnOptionPickedListener the position and item. */
public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;
    private q onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** setData: the wheel shows these items and goes back to the first one. */
    public void b(List<?> data) {
        wheelLayout.setData(data);
    }

    /** setOnOptionPickedListener */
    public void a(q listener) {
        this.onOptionPickedListener = listener;
    }

    /** getWheelLayout */
    public OptionWheelLayout r() {
        return wheelLayout;
    }

    /** getWheelView */
    public WheelView s() {
        return wheelLayout.getWheelView();
    }

    /** With no items nothing is picked, so the listener is not called. */
    @Override
    protected void onOk() {
        WheelView wheelView = wheelLayout.getWheelView();
        Object item = wheelView.getCurrentItem();
        if (onOptionPickedListener != null && item != null) {
            onOptionPickedListener.a(wheelView.getCurrentPosition(), item);
        }
    }
}
