/*
 * status is a primitive int, so a payload without it reads as 0, which is not the verified value
 * 1.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Video verification result ({@link CustomMsgType#VIDEO_VERIFY}); status 1 means verified.
 */
public class VideoVerifyMsg extends BaseCustomMsg {

    @SerializedName("status")
    public int status;

    public VideoVerifyMsg() {
        super(CustomMsgType.VIDEO_VERIFY);
    }
}
