/*
 * Static helpers that address the app's custom messages and hand them to NIM's MsgService. Gift
 * messages go to the userid in info.toUserInfo, and call text goes to an explicit userid. All of
 * them pass through send(), which wraps the attachment in a custom message and does not observe
 * the returned future.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.UserInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomMsgType;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Sends the app's custom messages (gifts, combo ends, call text) through the NIM message service.
 */
public class NimCustomMsgManager {

    /**
     * Sends the gift to its receiver (msg.info.toUserInfo). Nothing is sent without a receiver id.
     * The scene ("call", ...) is where the gift was sent from; the message itself does not carry it.
     */
    public static void sendGiftMsg(GiftChatMsg msg, String scene, SessionTypeEnum type) {
        String to = receiverOf(msg);
        // The method returns silently when receiverOf rejects the message, so callers cannot tell
        // a skipped send from a sent one.
        if (to == null) {
            return;
        }
        send(to, type, msg);
    }

    /**
     * Tells the receiver that a gift combo ended: the same gift and count under cmd GIFT_MULTI_END.
     */
    public static void sendComboEndMsg(GiftChatMsg msg) {
        String to = receiverOf(msg);
        if (to == null) {
            return;
        }
        // A fresh message is built instead of changing cmd on msg, so the caller's GiftChatMsg
        // keeps its own cmd.
        GiftChatMsg end = new GiftChatMsg();
        end.cmd = CustomMsgType.GIFT_MULTI_END;
        end.multi_amount = msg.multi_amount;
        // info is shared by reference, so later changes to msg.info also show in end.
        end.info = msg.info;
        // Always P2P, whatever session type the gift itself was sent with.
        send(to, SessionTypeEnum.P2P, end);
    }

    /**
     * Sends a text line of a video call to toUserid and returns the message sent, for the local list.
     */
    public static VideoTextMsg sendVideoTextMessage(String toUserid, String content, UserInfo self) {
        VideoTextMsg msg = new VideoTextMsg();
        msg.content = content;
        // self must not be null; its userid and nickname are read through its Realm accessors at
        // the moment of sending.
        msg.userid = self.realmGet$userid();
        msg.nickname = self.realmGet$nickname();
        send(toUserid, SessionTypeEnum.P2P, msg);
        // The same object handed to NIM is returned, so the caller can add it to its local list
        // without rebuilding it.
        return msg;
    }

    private static String receiverOf(GiftChatMsg msg) {
        // Rejects a null message, a missing info or receiver, and a null or empty userid; userid
        // "" gives null.
        if (msg == null || msg.info == null || msg.info.toUserInfo == null
                || TextUtils.isEmpty(msg.info.toUserInfo.userid)) {
            return null;
        }
        return msg.info.toUserInfo.userid;
    }

    private static void send(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createCustomMessage(sessionId, type, attachment), false);
    }
}
