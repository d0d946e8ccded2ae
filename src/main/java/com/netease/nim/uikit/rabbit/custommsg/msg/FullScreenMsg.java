/*
 * Holds one Gson-mapped string, target, under cmd FULLSCREEN; target stays null when the payload
 * lacks it.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Show something full screen ({@link CustomMsgType#FULLSCREEN}); target is the link to open.
 */
public class FullScreenMsg extends BaseCustomMsg {

    @SerializedName("target")
    public String target;

    public FullScreenMsg() {
        super(CustomMsgType.FULLSCREEN);
    }
}
