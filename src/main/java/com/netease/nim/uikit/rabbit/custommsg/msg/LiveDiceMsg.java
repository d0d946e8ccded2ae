/*
 * No payload of its own; the constructor fixes the cmd to LIVE_DICE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#LIVE_DICE}; callers only dispatch on its type.
 */
public class LiveDiceMsg extends BaseCustomMsg {

    public LiveDiceMsg() {
        super(CustomMsgType.LIVE_DICE);
    }
}
