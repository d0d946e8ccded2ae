/*
 * No fields of its own; every instance is built with the cmd GLOBAL_POP_UP.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#GLOBAL_POP_UP}; callers only dispatch on its type.
 */
public class FreeCallMsg extends BaseCustomMsg {

    public FreeCallMsg() {
        super(CustomMsgType.GLOBAL_POP_UP);
    }
}
