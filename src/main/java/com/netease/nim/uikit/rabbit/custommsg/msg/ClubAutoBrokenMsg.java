/*
 * Adds no fields; the no-arg constructor hands the fixed cmd CLUB_AUTO_BROKEN to BaseCustomMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#CLUB_AUTO_BROKEN}; callers only dispatch on its type.
 */
public class ClubAutoBrokenMsg extends BaseCustomMsg {

    public ClubAutoBrokenMsg() {
        super(CustomMsgType.CLUB_AUTO_BROKEN);
    }
}
