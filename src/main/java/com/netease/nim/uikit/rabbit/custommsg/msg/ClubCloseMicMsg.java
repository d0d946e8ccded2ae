/*
 * Field-less marker message whose constructor always passes CLUB_CLOSE_MIC up to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLUB_CLOSE_MIC}; callers only dispatch on its type.
 */
public class ClubCloseMicMsg extends BaseCustomMsg {

    public ClubCloseMicMsg() {
        super(CustomMsgType.CLUB_CLOSE_MIC);
    }
}
