/*
 * Adds nothing beyond its cmd; the constructor always passes LIVE_WARNING to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_WARNING}; callers only dispatch on its type.
 */
public class LiveWarnMsg extends BaseCustomMsg {

    public LiveWarnMsg() {
        super(CustomMsgType.LIVE_WARNING);
    }
}
