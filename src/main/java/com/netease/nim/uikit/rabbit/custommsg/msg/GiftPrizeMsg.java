/*
 * Single Gson-mapped field msg under cmd GIFT_WINNING; msg is null when the payload omits it.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Custom message of cmd {@link CustomMsgType#GIFT_WINNING}: a gift won a prize; msg is the text shown.
 */
public class GiftPrizeMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    public GiftPrizeMsg() {
        super(CustomMsgType.GIFT_WINNING);
    }
}
