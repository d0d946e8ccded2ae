/*
 * Gson-mapped gift message: a combo count at the top level and an Info object holding the gift,
 * the sender's id and both users' profiles. The constructor fixes the cmd to GIFT.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.google.gson.annotations.SerializedName;

/**
 * A gift sent in a chat ({@link CustomMsgType#GIFT}). Sent and parsed as the whole payload (no "info"
 * wrapper around it): {"cmd":"gift","multi_amount":n,"info":{gift, from, msgUserInfo, toUserInfo}}.
 */
public class GiftChatMsg extends BaseCustomMsg {

    /** Combo count: how many of the gift this message stands for. */
    @SerializedName("multi_amount")
    public int multi_amount;

    @SerializedName("info")
    public Info info;

    public GiftChatMsg() {
        super(CustomMsgType.GIFT);
    }

    /**
     * Static, so Gson can build it without an enclosing GiftChatMsg instance; any of its fields
     * stays null when the payload omits it.
     */
    public static class Info {
        @SerializedName("gift")
        public Gift gift;
        /** The sender's userid. */
        @SerializedName("from")
        public String from;
        /** The sender. */
        @SerializedName("msgUserInfo")
        public MsgUserInfo msgUserInfo;
        /** The receiver. */
        @SerializedName("toUserInfo")
        public MsgUserInfo toUserInfo;
    }
}
