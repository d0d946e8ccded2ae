/*
 * No payload of its own; the constructor fixes the cmd to UPDATE_SHELL.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#UPDATE_SHELL}; callers only dispatch on its type.
 */
public class UpdateShellMsg extends BaseCustomMsg {

    public UpdateShellMsg() {
        super(CustomMsgType.UPDATE_SHELL);
    }
}
