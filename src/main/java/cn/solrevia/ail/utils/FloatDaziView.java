/*
 * An ImageView whose three constructors all chain to the last one, which sets the built-in info
 * icon as its picture. A later image call from the caller replaces it.
 */
package cn.solrevia.ail.utils;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * The floating ad on the home screen: an image with a placeholder picture.
 */
public class FloatDaziView extends ImageView {

    public FloatDaziView(Context context) {
        this(context, null);
    }

    public FloatDaziView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatDaziView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(android.R.drawable.ic_dialog_info);
    }
}
