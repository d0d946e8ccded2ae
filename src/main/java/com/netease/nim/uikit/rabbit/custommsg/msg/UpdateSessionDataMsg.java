/*
 * Field-less marker message; the no-arg constructor always hands UPDATE_SESSION_DATA to
 * BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#UPDATE_SESSION_DATA}; callers only dispatch on its type.
 */
public class UpdateSessionDataMsg extends BaseCustomMsg {

    public UpdateSessionDataMsg() {
        super(CustomMsgType.UPDATE_SESSION_DATA);
    }
}
