/*
 * No fields of its own; every instance is built with the cmd TIPS_TEXT.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#TIPS_TEXT}; callers only dispatch on its type.
 */
public class TipsTextMsg extends BaseCustomMsg {

    public TipsTextMsg() {
        super(CustomMsgType.TIPS_TEXT);
    }
}
