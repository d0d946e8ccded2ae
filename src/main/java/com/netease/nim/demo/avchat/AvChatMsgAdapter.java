/*
 * BaseQuickAdapter that binds each BaseCustomMsg to an item_av_chat_msg row, putting the text from
 * textOf into tv_msg. textOf is static so other code can build the same line without an adapter.
 */
package com.netease.nim.demo.avchat;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;

/**
 * The message list of a call: one line of text per message (text, gift or notice).
 */
public class AvChatMsgAdapter extends BaseQuickAdapter<BaseCustomMsg, BaseViewHolder> {

    public AvChatMsgAdapter(Context context) {
        super(R.layout.item_av_chat_msg);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomMsg item) {
        helper.setText(R.id.tv_msg, textOf(item));
    }

    /**
     * Types are checked in a fixed order, and anything unmatched falls back to its cmd, which may
     * be null.
     */
    public static String textOf(BaseCustomMsg item) {
        if (item instanceof VideoTextMsg) {
            VideoTextMsg msg = (VideoTextMsg) item;
            // Built by string concatenation, so a null nickname or content prints as "null".
            return msg.nickname + ": " + msg.content;
        }
        if (item instanceof GiftChatMsg) {
            GiftChatMsg msg = (GiftChatMsg) item;
            // A missing info or sender gives an empty sender and the default gift label. For
            // example, a bare gift message with multi_amount 3 reads " 送出 礼物 x3".
            String sender = msg.info != null && msg.info.msgUserInfo != null ? msg.info.msgUserInfo.nickname : "";
            String gift = msg.info != null && msg.info.gift != null ? msg.info.gift.realmGet$name() : "礼物";
            return sender + " 送出 " + gift + " x" + msg.multi_amount;
        }
        if (item instanceof LiveNoticeMsg) {
            return ((LiveNoticeMsg) item).msg;
        }
        return item.cmd;
    }
}
