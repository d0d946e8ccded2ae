// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.OptionPicker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;


/** A dialog with one option wheel; OK tells the OnOptionPickedListener the position and item. */
public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** The wheel shows these items and goes back to the first one. */
    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    /** With no items nothing is picked, so the listener is not called. */
    @Override
    protected void onOk() {
        WheelView wheelView = wheelLayout.getWheelView();
        Object item = wheelView.getCurrentItem();
        if (onOptionPickedListener != null && item != null) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), item);
        }
    }
}
