package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.l4;
import f.c.m3;
import f.c.w5.l_2;

/**
 * 群聊天内容
 */
public class TeamMsgContentInfo extends m3 implements l4 {

    /**
     * Holds both the structured send_msg payload and the plain content text. Either stays null
     * when the JSON lacks that field.
     */
    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;
    @SerializedName("content")
    public String content;


    public TeamMsgContentInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public ChatRequest_SendMsg realmGet$sendMsg() {
        return this.sendMsg;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$sendMsg(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }
}
