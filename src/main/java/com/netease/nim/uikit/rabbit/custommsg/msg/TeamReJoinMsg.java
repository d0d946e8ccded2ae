/*
 * Adds nothing beyond its cmd; the constructor always passes KICK_RECONECTION to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#KICK_RECONECTION}; callers only dispatch on its type.
 */
public class TeamReJoinMsg extends BaseCustomMsg {

    public TeamReJoinMsg() {
        super(CustomMsgType.KICK_RECONECTION);
    }
}
