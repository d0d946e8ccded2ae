/*
 * Field-less marker message; the no-arg constructor always hands SUPEI_AUDIO_EDITION to
 * BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#SUPEI_AUDIO_EDITION}; callers only dispatch on its type.
 */
public class FastNertcMatchMsg extends BaseCustomMsg {

    public FastNertcMatchMsg() {
        super(CustomMsgType.SUPEI_AUDIO_EDITION);
    }
}
