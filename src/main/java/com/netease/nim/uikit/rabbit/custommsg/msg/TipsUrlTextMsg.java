/*
 * Field-less marker; the no-arg constructor always passes TIPS_URL_TEXT up to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#TIPS_URL_TEXT}; callers only dispatch on its type.
 */
public class TipsUrlTextMsg extends BaseCustomMsg {

    public TipsUrlTextMsg() {
        super(CustomMsgType.TIPS_URL_TEXT);
    }
}
