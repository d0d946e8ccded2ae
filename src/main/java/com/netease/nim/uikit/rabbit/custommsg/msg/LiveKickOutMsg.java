/*
 * Field-less marker message; the no-arg constructor always hands LIVE_INTERACTIVE to
 * BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_INTERACTIVE}; callers only dispatch on its type.
 */
public class LiveKickOutMsg extends BaseCustomMsg {

    public LiveKickOutMsg() {
        super(CustomMsgType.LIVE_INTERACTIVE);
    }
}
