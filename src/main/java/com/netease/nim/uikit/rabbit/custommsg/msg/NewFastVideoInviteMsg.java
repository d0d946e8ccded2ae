/*
 * Video invitation tagged supeiVideo, carrying channel id and name, close time, timestamp, room
 * name, the calling user and a message, each under its Gson key.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

public class NewFastVideoInviteMsg extends BaseCustomMsg implements Serializable {

    /**
     * The cmd is always supeiVideo, whatever argument is passed.
     */
    public NewFastVideoInviteMsg(String cmd) {
        super(CustomMsgType.NEW_FAST_VIDEO_INVITE);
    }

    @SerializedName("channelid")
    public String channelid;//频道id
    @SerializedName("channelName")
    public String channelName;//频道名称
    @SerializedName("close_time")
    public int close_time;//关闭时间点
    @SerializedName("timestamp")
    public String timestamp; //时间
    @SerializedName("room_name")
    public String room_name;//房间号
    @SerializedName("caller")
    public MsgUserInfo caller;//邀请者
    @SerializedName("msg")
    public String msg;


    /**
     * Status strings marking an invite as valid or invalid.
     */
    public interface TypeConstants{
        String VALID = "video_supei_valid";//邀请有效
        String INVALID = "video_supei_invalid";//邀请无效
    }

}
