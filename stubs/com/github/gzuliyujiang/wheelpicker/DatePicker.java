// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.DatePicker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import java.util.Calendar;

/**
 * A dialog with year / month / day wheels (years 1900 to this year, widened to take the default
 * value; the day wheel follows the month's length). OK tells the OnDatePickedListener the date,
 * month 1-12. Starts at today unless {@link #setDefaultValue} says otherwise.
 */
public class DatePicker extends ModalDialog {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(wheels);
        monthWheel = addWheel(wheels);
        dayWheel = addWheel(wheels);
        Calendar today = Calendar.getInstance();
        yearWheel.setMinValue(1900);
        yearWheel.setMaxValue(today.get(Calendar.YEAR));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        NumberPicker.OnValueChangeListener refreshDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearWheel.setOnValueChangedListener(refreshDays);
        monthWheel.setOnValueChangedListener(refreshDays);
        setDefaultValue(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        setBodyView(wheels);
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(parent.getContext());
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Selects the date (month 1-12); a day past the month's end becomes its last day. */
    public void setDefaultValue(int year, int month, int day) {
        if (year < yearWheel.getMinValue()) {
            yearWheel.setMinValue(year);
        }
        if (year > yearWheel.getMaxValue()) {
            yearWheel.setMaxValue(year);
        }
        yearWheel.setValue(year);
        monthWheel.setValue(month);
        updateDayRange();
        dayWheel.setValue(day);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
        }
    }
}
