/*
 * Field-less marker; the no-arg constructor always passes AUTO_SHUTDOWN up to BaseCustomMsg,
 * carrying nothing else.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#AUTO_SHUTDOWN}; callers only dispatch on its type.
 */
public class LiveLinkBrokenMsg extends BaseCustomMsg {

    public LiveLinkBrokenMsg() {
        super(CustomMsgType.AUTO_SHUTDOWN);
    }
}
