/*
 * recharge arrives as a string while goldcoin is a primitive int, so a missing goldcoin reads as
 * 0, never null.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Recharge done ({@link CustomMsgType#PAYMENT}): the amount paid and the new gold balance.
 */
public class PaymentMsg extends BaseCustomMsg {

    @SerializedName("recharge")
    public String recharge;

    @SerializedName("goldcoin")
    public int goldcoin;

    public PaymentMsg() {
        super(CustomMsgType.PAYMENT);
    }
}
