/*
 * Adds nothing beyond its cmd; the constructor always passes UPDATE_GUARD_SCORE to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#UPDATE_GUARD_SCORE}; callers only dispatch on its type.
 */
public class UpdateguardscoreMsg extends BaseCustomMsg {

    public UpdateguardscoreMsg() {
        super(CustomMsgType.UPDATE_GUARD_SCORE);
    }
}
