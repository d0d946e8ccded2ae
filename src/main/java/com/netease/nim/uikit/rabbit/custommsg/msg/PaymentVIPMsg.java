/*
 * vip is a primitive int, so a payload without it yields level 0.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * VIP bought ({@link CustomMsgType#PAYMENT_VIP}): the new vip level.
 */
public class PaymentVIPMsg extends BaseCustomMsg {

    @SerializedName("vip")
    public int vip;

    public PaymentVIPMsg() {
        super(CustomMsgType.PAYMENT_VIP);
    }
}
