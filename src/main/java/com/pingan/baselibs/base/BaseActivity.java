/*
 * Gives every screen the same vertical frame: a 48dp title bar whose back button finishes the
 * activity, then the content stretched over the rest. Subclasses supply the content, and set the
 * title, the back button and the right-hand text through the bar.
 */
package com.pingan.baselibs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import ext.base.common.util.ScreenUtil;

/**
 * Base screen. onCreate puts a {@link TitleBar} over the content, which is getContentView() when
 * that is not null, otherwise an inflation of getContentViewId() (0 means no content). Then the
 * views are bound (ButterKnife), then init() runs, then initView().
 */
public abstract class BaseActivity extends FragmentActivity {

    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A vertical LinearLayout lets the content take weight 1 below the fixed-height bar.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        titleBar = new TitleBar(this);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bar height is 48dp converted to pixels for this screen's density.
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 48)));

        View content = getContentView();
        if (content == null && getContentViewId() != 0) {
            // attachToRoot is false: root only supplies layout params for inflation, and the
            // addView below adds the content with its own weighted params.
            content = LayoutInflater.from(this).inflate(getContentViewId(), root, false);
        }
        if (content != null) {
            // Height 0 with weight 1 makes the content fill the space left under the bar.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);

        // Binding must follow setContentView, or ButterKnife finds none of the views it is asked
        // to bind.
        ButterKnife.bind(this);
        init();
        initView();
    }

    /**
     * Content built in code; null (the default) means getContentViewId() is inflated.
     */
    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    /**
     * Runs after the views are bound, before initView().
     */
    public void init() {
    }

    public void initView() {
    }

    /**
     * Shows the title bar's back button.
     */
    public void setBack() {
        // Works only after onCreate; before that titleBar is null.
        titleBar.backView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The check lets setTitle run before onCreate has built the bar; the title then reaches
        // only the framework.
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource, then goes through the CharSequence overload, so the bar updates
        // too.
        setTitle(getText(titleId));
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        // This also makes the right text visible; like setBack, it needs onCreate to have run.
        titleBar.setRightText(text, listener);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public Context getMContext() {
        return this;
    }
}
