/*
 * Message type with a fixed cmd and no data fields of its own; only its class tells it apart.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#Living_SpeakingUsersReport}; callers only dispatch on its type.
 */
public class AVolumeMsg extends BaseCustomMsg {

    public AVolumeMsg() {
        super(CustomMsgType.Living_SpeakingUsersReport);
    }
}
