/*
 * Adds no fields; every instance is constructed with the fixed cmd END_CALL.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#END_CALL}; callers only dispatch on its type.
 */
public class EndcallMsg extends BaseCustomMsg {

    public EndcallMsg() {
        super(CustomMsgType.END_CALL);
    }
}
