/*
 * Builds its three TextViews in code inside a white RelativeLayout: back pinned to the start, the
 * title centred, the right text pinned to the end. The views are public final fields, so callers
 * can restyle them directly.
 */
package com.pingan.baselibs.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ext.base.common.util.ScreenUtil;

/**
 * The title bar BaseActivity puts above its content: a back button ("返回", hidden until
 * BaseActivity.setBack), a centred title and a right-hand text (hidden until it gets text).
 */
public class TitleBar extends RelativeLayout {

    public final TextView backView;
    public final TextView titleView;
    public final TextView rightView;

    public TitleBar(Context context) {
        super(context);
        // 12dp converted to pixels, used as horizontal padding for the back and right views.
        int padding = ScreenUtil.dp2px(context, 12);
        setBackgroundColor(Color.WHITE);

        backView = new TextView(context);
        backView.setText("返回");
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(padding, 0, padding, 0);
        backView.setVisibility(GONE);
        // Full height, so the whole height of the bar is the tap area, not just the text.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // START and END follow the layout direction, so in right-to-left layouts back and right
        // swap sides.
        backParams.addRule(ALIGN_PARENT_START);
        addView(backView, backParams);

        titleView = new TextView(context);
        // 18sp scales with the user's font size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        // A single line with an end ellipsis keeps a long title from wrapping into a second line.
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightView, rightParams);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; BaseActivity sets one that finishes the activity.
        backView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightView.setText(text);
        rightView.setOnClickListener(listener);
        // Each call replaces the text and the listener and shows the view; hiding it again goes
        // through the public rightView field.
        rightView.setVisibility(VISIBLE);
    }
}
