// Stand-in for AndroidPicker's contract OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called by OptionPicker's OK with the selected position and item. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
