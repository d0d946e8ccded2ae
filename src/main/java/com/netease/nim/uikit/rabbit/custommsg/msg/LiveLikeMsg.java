/*
 * No fields of its own; every instance is built with the cmd LIVE_LIKE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_LIKE}; callers only dispatch on its type.
 */
public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super(CustomMsgType.LIVE_LIKE);
    }
}
