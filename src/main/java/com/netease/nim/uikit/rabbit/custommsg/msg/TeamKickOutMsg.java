/*
 * Field-less marker message; the no-arg constructor always hands KICK_OUT_ROOM to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#KICK_OUT_ROOM}; callers only dispatch on its type.
 */
public class TeamKickOutMsg extends BaseCustomMsg {

    public TeamKickOutMsg() {
        super(CustomMsgType.KICK_OUT_ROOM);
    }
}
