/*
 * Adds no fields; every instance is constructed with the fixed cmd TOOLTIP_DOT.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#TOOLTIP_DOT}; callers only dispatch on its type.
 */
public class ToolTipsMsg extends BaseCustomMsg {

    public ToolTipsMsg() {
        super(CustomMsgType.TOOLTIP_DOT);
    }
}
