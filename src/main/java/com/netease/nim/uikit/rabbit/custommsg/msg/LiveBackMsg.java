/*
 * Field-less marker; the no-arg constructor always passes LIVING_BACK up to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVING_BACK}; callers only dispatch on its type.
 */
public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super(CustomMsgType.LIVING_BACK);
    }
}
