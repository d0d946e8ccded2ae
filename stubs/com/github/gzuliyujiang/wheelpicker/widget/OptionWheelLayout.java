// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/** One option wheel; the OnOptionSelectedListener is told each new position and item. */
public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (onOptionSelectedListener != null) {
                    onOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
                }
            }
        });
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
