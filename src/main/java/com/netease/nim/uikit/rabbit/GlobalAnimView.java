/*
 * FrameLayout holding one vertical LinearLayout pinned to the top. Every add method formats a
 * string and passes it to addLine, which appends a white TextView and posts its removal on a
 * main-looper Handler. destroy() cancels those posts and clears the lines, so it belongs in the
 * host's teardown.
 */
package com.netease.nim.uikit.rabbit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.BarrageInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;

/**
 * Overlay of a call for barrages, gifts and prizes: each shows as one text line that goes away by itself
 * after {@link #LINE_MILLIS} ms.
 */
public class GlobalAnimView extends FrameLayout {

    public static final long LINE_MILLIS = 4000;

    /**
     * Bound to the main looper, so delayed removals touch views on the UI thread whatever thread
     * posted them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * All lines go into this child rather than into the FrameLayout, so they stack from the top in
     * the order they arrive.
     */
    private final LinearLayout lines;

    public GlobalAnimView(Context context) {
        this(context, null);
    }

    public GlobalAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void addBarrageAnim(BarrageInfo barrage) {
        // barrage must not be null; a null nickname or content prints as "null".
        addLine(barrage.nickname + ": " + barrage.content);
    }

    public void addGiftPrizeAnim(GiftPrizeMsg msg) {
        // Both an empty and a null msg show the default prize text.
        addLine(TextUtils.isEmpty(msg.msg) ? "恭喜中奖" : msg.msg);
    }

    public void showGiftAnim(GiftChatMsg msg) {
        // msg.info must not be null, because it is read without a check. A missing sender,
        // receiver or gift becomes an empty string, e.g. "A 送给  rose x2".
        GiftChatMsg.Info info = msg.info;
        String from = info.msgUserInfo != null ? info.msgUserInfo.nickname : "";
        String to = info.toUserInfo != null ? info.toUserInfo.nickname : "";
        String gift = info.gift != null ? info.gift.realmGet$name() : "";
        addLine(from + " 送给 " + to + " " + gift + " x" + msg.multi_amount);
    }

    /**
     * Called when the call screen resumes; the shell (intimacy) animation has nothing to restart here.
     */
    public void initShellAnim() {
    }

    /**
     * Removes every line and drops the pending removals.
     */
    public void destroy() {
        // The null token removes every pending removal on this handler, so no Runnable later
        // touches the cleared container.
        handler.removeCallbacksAndMessages(null);
        lines.removeAllViews();
    }

    private void addLine(String text) {
        final TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xFFFFFFFF);
        lines.addView(line);
        // Each line gets its own delayed removal, so lines expire in the order they were added,
        // each 4000 ms after its own addition. Removing a line already gone does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lines.removeView(line);
            }
        }, LINE_MILLIS);
    }
}
