/*
 * Pager adapter whose pages are items of a list, each turned into a fragment by the subclass's
 * generateFragment. dataList and mFragmentList run in parallel, with one slot per item. getItem
 * fills a slot on first use. instantiateItem overwrites the slot with the fragment the
 * FragmentManager actually attaches, so the slot list matches what the pager shows.
 */
package lib.ui.core.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a list of items, one fragment per item. The fragment for a position is
 * made by generateFragment once and kept; setData drops the kept fragments.
 * (Declares no getActivity()/getChildFragmentManager(): inner subclasses call their fragment's.)
 */
public abstract class FragmentPagerAdapterBase<T> extends FragmentPagerAdapter {

    protected Context mContext;
    private final List<T> dataList = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public FragmentPagerAdapterBase(Context context, FragmentManager fm) {
        // This behavior makes the base class call setUserVisibleHint on page changes, which
        // FragmentFactory.checkVisible listens to.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mContext = context;
    }

    /**
     * Replaces the items (null means none). Call notifyDataSetChanged afterwards.
     */
    public void setData(List<T> data) {
        dataList.clear();
        // Both lists are cleared together, so slot i always belongs to item i.
        mFragmentList.clear();
        if (data != null) {
            dataList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                // Null placeholders keep mFragmentList the same size as dataList, so getItem can
                // set a slot by position.
                mFragmentList.add(null);
            }
        }
    }

    public T getData(int position) {
        return dataList.get(position);
    }

    public abstract Fragment generateFragment(int position, T item);

    /**
     * The kept fragment of the position, made on first use; null for a position with no item.
     */
    @Override
    public Fragment getItem(int position) {
        // Positions outside the items return null rather than throwing.
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        Fragment fragment = mFragmentList.get(position);
        if (fragment == null) {
            fragment = generateFragment(position, dataList.get(position));
            mFragmentList.set(position, fragment);
        }
        return fragment;
    }

    /**
     * Keeps the fragment the pager really shows (it may be one the FragmentManager restored).
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentPagerAdapter looks fragments up in the FragmentManager by a tag built from the
        // item id, which is the position by default. It calls getItem only when none is found. The
        // fragment it returns replaces the slot, so the two agree.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The guard keeps a position past the current slots from throwing in set.
        if (position < mFragmentList.size()) {
            mFragmentList.set(position, fragment);
        }
        return fragment;
    }

    /**
     * One slot per item; a slot is null until its fragment is made.
     */
    public List<Fragment> getmFragmentList() {
        // This returns the adapter's own list, so changes made through it change the slots that
        // getItem uses.
        return mFragmentList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
