/*
 * Adds no fields; every instance is constructed with the fixed cmd Living_AgreeConnectVideo as it
 * stands.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#Living_AgreeConnectVideo}; callers only dispatch on its type.
 */
public class LiveLinkMsg extends BaseCustomMsg {

    public LiveLinkMsg() {
        super(CustomMsgType.Living_AgreeConnectVideo);
    }
}
