/*
 * Holds no notice text itself; the constructor only fixes the cmd to CLUB_UPDATE_NOTICE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLUB_UPDATE_NOTICE}; callers only dispatch on its type.
 */
public class ClubNoticeMsg extends BaseCustomMsg {

    public ClubNoticeMsg() {
        super(CustomMsgType.CLUB_UPDATE_NOTICE);
    }
}
