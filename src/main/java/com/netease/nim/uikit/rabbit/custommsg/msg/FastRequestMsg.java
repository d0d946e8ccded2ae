/*
 * Request-again message tagged requestDeal, carrying the channel id and name plus
 * againRequestTime; channelId travels under the JSON key channelid.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastRequestMsg extends BaseCustomMsg implements Serializable {
    @SerializedName("channelid")
    public String channelId;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("againRequestTime")
    public int againRequestTime;

    public FastRequestMsg() {
        super(CustomMsgType.AGAIN_REQUEST_SUPEI);
    }
}
