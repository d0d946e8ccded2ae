/*
 * Message type with a fixed cmd and no data fields of its own; only its class tells it apart.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLOSE_CAMERA}; callers only dispatch on its type.
 */
public class CloseCameraMsg extends BaseCustomMsg {

    public CloseCameraMsg() {
        super(CustomMsgType.CLOSE_CAMERA);
    }
}
