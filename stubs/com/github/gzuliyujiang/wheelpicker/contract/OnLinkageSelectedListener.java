// Stand-in for AndroidPicker's contract OnLinkageSelectedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called when a wheel of a linkage layout moves, with the three current items. */
public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
