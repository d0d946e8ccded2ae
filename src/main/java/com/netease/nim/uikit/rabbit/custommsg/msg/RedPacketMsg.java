/*
 * Gson-mapped red packet fields (id, title and money, all strings) that toRedpacket copies into a
 * RedPacketInfo for display.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.google.gson.annotations.SerializedName;

/**
 * A red packet arrived ({@link CustomMsgType#REDPACKET_NORMAL}).
 */
public class RedPacketMsg extends BaseCustomMsg {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("money")
    public String money;

    public RedPacketMsg() {
        super(CustomMsgType.REDPACKET_NORMAL);
    }

    /**
     * The red packet as the red-packet dialog shows it.
     */
    public RedPacketInfo toRedpacket() {
        // A fresh object on every call; money is copied as a string, with no parsing or checking
        // here.
        RedPacketInfo info = new RedPacketInfo();
        info.id = id;
        info.title = title;
        info.money = money;
        return info;
    }
}
