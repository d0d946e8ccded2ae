/*
 * No payload of its own; the constructor fixes the cmd to CHATROOM_JOIN.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CHATROOM_JOIN}; callers only dispatch on its type.
 */
public class TeamJoinMsg extends BaseCustomMsg {

    public TeamJoinMsg() {
        super(CustomMsgType.CHATROOM_JOIN);
    }
}
