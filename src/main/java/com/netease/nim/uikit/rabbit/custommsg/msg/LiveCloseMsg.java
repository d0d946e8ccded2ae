/*
 * Adds no fields; every instance is constructed with the fixed cmd LIVE_END.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_END}; callers only dispatch on its type.
 */
public class LiveCloseMsg extends BaseCustomMsg {

    public LiveCloseMsg() {
        super(CustomMsgType.LIVE_END);
    }
}
