// Stand-in for AndroidPicker's contract OnOptionSelectedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called when the option wheel moves to a new position. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
