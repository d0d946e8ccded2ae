/*
 * No payload of its own; the constructor fixes the cmd to REMIND_MSG.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#REMIND_MSG}; callers only dispatch on its type.
 */
public class LiveRemindMsg extends BaseCustomMsg {

    public LiveRemindMsg() {
        super(CustomMsgType.REMIND_MSG);
    }
}
