// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView, built on
// android.widget.NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * A wheel over a list of items, each shown as its formatted text (toString, "" for null). The
 * listener set with {@link #setOnWheelChangedListener} is told when the user turns the wheel or
 * {@link #setCurrentPosition(int)} moves it.
 */
public class WheelView extends NumberPicker {

    /** Told the new position after the wheel moves. */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView wheelView, int position);
    }

    private List<?> data = Collections.emptyList();
    private OnWheelChangedListener wheelListener;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(null);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheelListener != null) {
                    wheelListener.onWheelSelected(WheelView.this, newVal);
                }
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.wheelListener = listener;
    }

    /** Replaces the items; the wheel goes back to position 0. */
    public void setData(List<?> list) {
        data = list == null ? Collections.emptyList() : list;
        String[] shown = new String[Math.max(1, data.size())];
        shown[0] = "";
        for (int i = 0; i < data.size(); i++) {
            shown[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(0);
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** The item at the current position, or null when the wheel has no items. */
    public Object getCurrentItem() {
        int position = getValue();
        return position < data.size() ? data.get(position) : null;
    }

    /** Moves the wheel as a turn by the user would, telling the listener. */
    public void setCurrentPosition(int position) {
        setValue(position);
        if (wheelListener != null) {
            wheelListener.onWheelSelected(this, getValue());
        }
    }

    /** Selects the item equal to {@code value} or shown as its text; no match leaves the position. */
    public void setDefaultValue(Object value) {
        if (value == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || formatItem(value).equals(formatItem(item))) {
                setValue(i);
                return;
            }
        }
    }

    /** The text of the item at {@code position}, "" when there is none. */
    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    /** The item's text, "" for null. */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        String text = item.toString();
        return text == null ? "" : text;
    }

    /** Applies android:textSize and android:textColor of the style resource to the wheel text. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        try {
            if (a.hasValue(0)) {
                setTextSize(a.getDimension(0, getTextSize()));
            }
            if (a.hasValue(1)) {
                setTextColor(a.getColor(1, getTextColor()));
            }
        } finally {
            a.recycle();
        }
    }
}
