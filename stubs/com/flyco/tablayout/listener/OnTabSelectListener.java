// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener.
package com.flyco.tablayout.listener;

/**
 * Told when a tab of a {@link com.flyco.tablayout.SlidingTabLayout} is clicked: onTabSelect for a
 * tab other than the current one, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
