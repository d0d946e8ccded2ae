/*
 * Stores one team chat message in Realm: the sendMsg object parsed from the JSON key send_msg and
 * the text from the key content. No primary key is declared, so each copy into Realm adds a new
 * row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.com_dalretec_modellib_data_model_TeamMsgContentInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 群聊天内容
 */
public class TeamMsgContentInfo extends RealmObject implements com_dalretec_modellib_data_model_TeamMsgContentInfoRealmProxyInterface {

    /**
     * Realm stores this as a link, so the ChatRequest_SendMsg object is saved together with this
     * one.
     */
    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;
    @SerializedName("content")
    public String content;


    public TeamMsgContentInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
