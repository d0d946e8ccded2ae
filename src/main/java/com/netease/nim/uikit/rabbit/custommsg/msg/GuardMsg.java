/*
 * Read by GuardUtils.showGuardSuccessDialog, which falls back to its title text when msg is null
 * or empty.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Custom message of cmd {@link CustomMsgType#GUARD}: someone became a guard; msg is the text shown.
 */
public class GuardMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    public GuardMsg() {
        super(CustomMsgType.GUARD);
    }
}
