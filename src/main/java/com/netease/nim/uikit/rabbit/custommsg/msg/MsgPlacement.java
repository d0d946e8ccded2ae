/*
 * No fields of its own; every instance is built with the cmd CHATROOM_TOP.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CHATROOM_TOP}; callers only dispatch on its type.
 */
public class MsgPlacement extends BaseCustomMsg {

    public MsgPlacement() {
        super(CustomMsgType.CHATROOM_TOP);
    }
}
