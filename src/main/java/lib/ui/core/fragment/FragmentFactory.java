/*
 * Base fragment that builds its view in onCreateView and tracks whether the fragment is really
 * visible. setUserVisibleHint, onResume and onHiddenChanged all lead into checkVisible, which acts
 * only on a change. On becoming visible, checkVisible runs a delayed initView once per view, then
 * calls onRealVisible. onPause clears the flag so the next resume reports visibility again.
 * viewInitialised, realVisible and firstVisible are the state these methods share.
 */
package lib.ui.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base fragment. onCreateView uses getContentView() when it is not null, otherwise inflates
 * getContentViewId(); then binds the views (ButterKnife), runs init() and initView().
 * <p>
 * onRealVisible is called each time the fragment becomes visible to the user (resumed, its
 * user-visible hint set, not hidden). With isLazyLoad() true, initView() waits for the first such
 * time. The static newInstance builds a fragment of a class with its arguments.
 */
public abstract class FragmentFactory extends Fragment {

    /** Argument key newInstance sets to its isPrimary flag. */
    public static final String ARG_PRIMARY = "primary";

    protected Context mContext;

    /**
     * True once initView has run for the current view. It is reset in each onCreateView, so a
     * re-created view is initialised again.
     */
    private boolean viewInitialised;
    /**
     * The last visibility that was reported. checkVisible compares against it, so repeated calls
     * with no change do nothing.
     */
    private boolean realVisible;
    /**
     * Stays true until the first onRealVisible, which then receives isFirstTime true exactly once
     * for this instance.
     */
    private boolean firstVisible = true;

    /**
     * Creates a fragment of the given class (it needs a public no-argument constructor) with the
     * given arguments, plus ARG_PRIMARY = isPrimary.
     */
    public static Fragment newInstance(Context context, Class<? extends Fragment> cls, Bundle args, boolean isPrimary) {
        Fragment fragment;
        try {
            // Class.newInstance needs an accessible no-argument constructor. Any reflective
            // failure is rethrown as IllegalArgumentException naming the class.
            fragment = cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
        // A given bundle is changed in place and becomes the fragment's arguments, so the caller's
        // bundle also gains ARG_PRIMARY.
        Bundle arguments = args == null ? new Bundle() : args;
        arguments.putBoolean(ARG_PRIMARY, isPrimary);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is null before onAttach, so subclasses can rely on it only from attachment
        // onward.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        ButterKnife.bind(this, view);
        init();
        // Clearing the flag here first lets a lazy fragment whose view is re-created run initView
        // again when it next becomes visible.
        viewInitialised = false;
        if (!isLazyLoad()) {
            initView();
            viewInitialised = true;
        }
        return view;
    }

    /**
     * Content built in code; null (the default) means getContentViewId() is inflated.
     */
    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    public void init() {
    }

    public void initView() {
    }

    /**
     * true delays initView() until the fragment is first visible to the user.
     */
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * The fragment has become visible to the user.
     *
     * @param isFirstTime    the first time in this fragment's life
     * @param isViewCreated  whether its view exists
     */
    public void onRealVisible(boolean isFirstTime, boolean isViewCreated) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag without calling checkVisible means the next onResume sees a change and
        // reports visibility again, e.g. after returning from another activity.
        realVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisible();
    }

    private void checkVisible() {
        // All three conditions must hold. For example, a resumed pager page whose hint is false,
        // or a fragment hidden by a transaction, counts as not visible.
        boolean visible = isResumed() && getUserVisibleHint() && !isHidden();
        if (visible == realVisible) return;
        realVisible = visible;
        // Becoming invisible only updates the flag; onRealVisible is never called for hiding.
        if (!visible) return;
        // For a lazy fragment, this is where initView first runs, just before onRealVisible
        // reports the visibility.
        if (!viewInitialised && getView() != null) {
            initView();
            viewInitialised = true;
        }
        // The flag is read and then cleared, so only the first report in this instance's life
        // carries true.
        boolean firstTime = firstVisible;
        firstVisible = false;
        onRealVisible(firstTime, getView() != null);
    }
}
