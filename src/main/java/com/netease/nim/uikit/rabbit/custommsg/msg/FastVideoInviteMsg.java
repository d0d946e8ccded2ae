/*
 * Adds nothing beyond its cmd; the constructor always passes FAST_VIDEO_INVITE to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#FAST_VIDEO_INVITE}; callers only dispatch on its type.
 */
public class FastVideoInviteMsg extends BaseCustomMsg {

    public FastVideoInviteMsg() {
        super(CustomMsgType.FAST_VIDEO_INVITE);
    }
}
