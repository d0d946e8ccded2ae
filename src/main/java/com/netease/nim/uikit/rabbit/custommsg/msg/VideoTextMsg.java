/*
 * Gson maps content, userid and nickname straight from the payload; each stays null when missing,
 * and the cmd is always VIDEOTEXT.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * A text line sent during a video call ({@link CustomMsgType#VIDEOTEXT}), with its sender.
 */
public class VideoTextMsg extends BaseCustomMsg {

    @SerializedName("content")
    public String content;

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    public VideoTextMsg() {
        super(CustomMsgType.VIDEOTEXT);
    }
}
