/*
 * Field-less marker; the no-arg constructor always passes RICH_TEXT up to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#RICH_TEXT}; callers only dispatch on its type.
 */
public class RichTextMsg extends BaseCustomMsg {

    public RichTextMsg() {
        super(CustomMsgType.RICH_TEXT);
    }
}
