// Stand-in for AndroidPicker's contract OnDatePickedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called by DatePicker's OK; month is 1-12. */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
