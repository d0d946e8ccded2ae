/*
 * Vertical LinearLayout that keeps one TextView per account in a map, so repeated messages reuse
 * their line instead of stacking new ones. inMain is only stored here; this class never reads it.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.RecentInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * New-message pop: one line per contact ("name: N条新消息"), a later message from the same contact updates
 * its line. Visible while it holds lines; resetData() clears it. inMain is set by the host while the home
 * screen is in front.
 */
public class PopNewMsgView extends LinearLayout {

    public boolean inMain;

    /**
     * Keys are accounts. The map and the child views must change together, which resetData does by
     * clearing both.
     */
    private final Map<String, TextView> lines = new HashMap<>();

    public PopNewMsgView(Context context) {
        this(context, null);
    }

    public PopNewMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopNewMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void addNewMessage(RecentInfo info) {
        // HashMap accepts a null key, so messages without an account all share one line.
        TextView line = lines.get(info.account);
        if (line == null) {
            line = new TextView(getContext());
            lines.put(info.account, line);
            addView(line);
        }
        String name = TextUtils.isEmpty(info.name) ? info.account : info.name;
        // unreadCount replaces the old count instead of adding to it. For example, 3 and then 5
        // from account "a1" with an empty name shows "a1: 5条新消息".
        line.setText(name + ": " + info.unreadCount + "条新消息");
        // Set on every call, even when the view is already visible.
        setVisibility(VISIBLE);
    }

    public void resetData() {
        lines.clear();
        removeAllViews();
        setVisibility(GONE);
    }
}
