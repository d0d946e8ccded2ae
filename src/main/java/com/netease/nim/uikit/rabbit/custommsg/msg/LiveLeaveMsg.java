/*
 * Adds nothing beyond its cmd; the constructor always passes LIVING_LEAVE to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVING_LEAVE}; callers only dispatch on its type.
 */
public class LiveLeaveMsg extends BaseCustomMsg {

    public LiveLeaveMsg() {
        super(CustomMsgType.LIVING_LEAVE);
    }
}
