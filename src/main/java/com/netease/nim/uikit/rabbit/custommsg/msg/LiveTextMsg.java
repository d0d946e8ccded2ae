/*
 * Field-less marker message; the no-arg constructor always hands LIVE_TEXT to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_TEXT}; callers only dispatch on its type.
 */
public class LiveTextMsg extends BaseCustomMsg {

    public LiveTextMsg() {
        super(CustomMsgType.LIVE_TEXT);
    }
}
