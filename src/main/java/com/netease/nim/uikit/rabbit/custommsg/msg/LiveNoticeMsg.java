/*
 * One Gson-mapped string msg, null when absent; the constructor fixes the cmd to LIVE_NOTICE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_NOTICE}: a notice shown in the call's message list.
 */
public class LiveNoticeMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    public LiveNoticeMsg() {
        super(CustomMsgType.LIVE_NOTICE);
    }
}
