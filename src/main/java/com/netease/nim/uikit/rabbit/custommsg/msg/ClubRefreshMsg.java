/*
 * No fields of its own; every instance is built with the cmd REFRESH_PARTY.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#REFRESH_PARTY}; callers only dispatch on its type.
 */
public class ClubRefreshMsg extends BaseCustomMsg {

    public ClubRefreshMsg() {
        super(CustomMsgType.REFRESH_PARTY);
    }
}
