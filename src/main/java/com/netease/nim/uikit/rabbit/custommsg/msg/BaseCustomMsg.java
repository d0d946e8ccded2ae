/*
 * Base for custom message attachments: the cmd string names the message kind, picks its list item
 * type, and decides how Gson serializes the subclass's fields.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements MsgAttachment,MultiItemEntity {
    public static final int DEFAULT_TYPE = 100;
    public static final String TYPE = "type";
    public static final String INFO = "info";
    @SerializedName("cmd")
    public String cmd;
    public BaseCustomMsg(String cmd){
        this.cmd = cmd;
    }

    @Override
    public int getItemType() {
	    // Only LIVE_DICE maps to item type 1; any other cmd, null included, gives 0.
	    if(CustomMsgType.LIVE_DICE.equals(cmd)){
	        return 1;
        }
        return 0;
    }

    //重写默认解析方案
    @Override
    public String toJson(boolean send) {
        // gift and chatroom_top are sent flat; all others are wrapped, e.g.
        // {"type":100,"info":{"cmd":"TEXT",...}}.
        if(CustomMsgType.GIFT.equals(cmd) || CustomMsgType.CHATROOM_TOP.equals(cmd)){
            return new Gson().toJson(this);
        } else {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put(BaseCustomMsg.TYPE, DEFAULT_TYPE);
            resultMap.put(BaseCustomMsg.INFO, this);
            return new Gson().toJson(resultMap);
        }
    }

}
