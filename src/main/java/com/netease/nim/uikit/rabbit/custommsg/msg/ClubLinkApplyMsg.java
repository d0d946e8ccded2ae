/*
 * Field-less marker; every instance carries CONNECT_ASK, set by the no-arg constructor through
 * BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CONNECT_ASK}; callers only dispatch on its type.
 */
public class ClubLinkApplyMsg extends BaseCustomMsg {

    public ClubLinkApplyMsg() {
        super(CustomMsgType.CONNECT_ASK);
    }
}
