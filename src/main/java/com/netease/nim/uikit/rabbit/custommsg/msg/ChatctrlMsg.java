/*
 * Message type with a fixed cmd and no data fields of its own; only its class tells it apart.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CHAT_CTRL}; callers only dispatch on its type.
 */
public class ChatctrlMsg extends BaseCustomMsg {

    public ChatctrlMsg() {
        super(CustomMsgType.CHAT_CTRL);
    }
}
