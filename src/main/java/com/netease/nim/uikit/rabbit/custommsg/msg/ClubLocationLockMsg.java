/*
 * Adds nothing beyond its cmd; the constructor always passes CLUB_LOCATION_LOCK to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLUB_LOCATION_LOCK}; callers only dispatch on its type.
 */
public class ClubLocationLockMsg extends BaseCustomMsg {

    public ClubLocationLockMsg() {
        super(CustomMsgType.CLUB_LOCATION_LOCK);
    }
}
