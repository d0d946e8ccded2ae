/*
 * Base for custom views built from a layout resource: the public constructors all chain to the
 * protected one, so inflation and binding happen exactly once, whichever constructor the framework
 * or code uses.
 */
package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base view: every constructor inflates getViewId() into this view, binds it (ButterKnife) and
 * calls init(). init() runs inside the super constructor, so a subclass's field initialisers and
 * constructor body run after it; a subclass whose init() needs them passes callInit false and calls
 * init() at the end of its own constructor.
 */
public abstract class BaseFrameView extends FrameLayout {

    public BaseFrameView(Context context) {
        this(context, null);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    protected BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr, boolean callInit) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as root and attaches, so the layout's views become children of
        // this FrameLayout; getViewId runs before subclass fields are set.
        LayoutInflater.from(context).inflate(getViewId(), this);
        ButterKnife.bind(this);
        if (callInit) init();
    }

    public abstract int getViewId();

    public void init() {
    }
}
