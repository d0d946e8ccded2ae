/*
 * Field-less marker message; the no-arg constructor always hands CLUB_REFRESH_LINK to
 * BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLUB_REFRESH_LINK}; callers only dispatch on its type.
 */
public class ClubRefreshLinkMsg extends BaseCustomMsg {

    public ClubRefreshLinkMsg() {
        super(CustomMsgType.CLUB_REFRESH_LINK);
    }
}
