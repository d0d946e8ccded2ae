/*
 * Implements all three ViewPager.OnPageChangeListener callbacks as no-ops, so a subclass overrides
 * only the ones it needs.
 */
package lib.ui.core.fragment;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.OnPageChangeListener with empty methods, to override only what is needed. The
 * adapter of the pager is taken for the callers' form; the empty methods do not need it.
 */
public class OnPageChangeAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Subclasses must call this constructor with an adapter argument, which may be null because
     * nothing reads it.
     */
    public OnPageChangeAdapter(PagerAdapter pagerAdapter) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
