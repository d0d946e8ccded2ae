/*
 * Field-less marker; the no-arg constructor always passes END_CALL_TIPS up to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#END_CALL_TIPS}; callers only dispatch on its type.
 */
public class EndCallTipsMsg extends BaseCustomMsg {

    public EndCallTipsMsg() {
        super(CustomMsgType.END_CALL_TIPS);
    }
}
