/*
 * No payload of its own; the constructor fixes the cmd to NO_FACE_FREE_CALL for every instance.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#NO_FACE_FREE_CALL}; callers only dispatch on its type.
 */
public class FaceCheckMsg extends BaseCustomMsg {

    public FaceCheckMsg() {
        super(CustomMsgType.NO_FACE_FREE_CALL);
    }
}
