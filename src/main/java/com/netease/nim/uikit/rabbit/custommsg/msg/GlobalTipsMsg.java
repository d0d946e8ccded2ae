/*
 * Gson-mapped prompt: code reads as 0 when missing, while content, button and data_err stay null
 * when absent.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * System prompt ({@link CustomMsgType#SYSTEM_PROMPT}): a code with its text, button text or error data.
 */
public class GlobalTipsMsg extends BaseCustomMsg {

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public String button;

    /**
     * Kept as a raw string; nothing here parses it into an object.
     */
    @SerializedName("data_err")
    public String data_err;

    public GlobalTipsMsg() {
        super(CustomMsgType.SYSTEM_PROMPT);
    }
}
