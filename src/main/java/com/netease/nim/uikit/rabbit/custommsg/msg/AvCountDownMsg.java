/*
 * Message type with a fixed cmd and no data fields of its own; only its class tells it apart.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#COUNT_DOWN}; callers only dispatch on its type.
 */
public class AvCountDownMsg extends BaseCustomMsg {

    public AvCountDownMsg() {
        super(CustomMsgType.COUNT_DOWN);
    }
}
