/*
 * Adds no fields; every instance is constructed with the fixed cmd MSGROOMNAME.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#MSGROOMNAME}; callers only dispatch on its type.
 */
public class RoomChangeMsg extends BaseCustomMsg {

    public RoomChangeMsg() {
        super(CustomMsgType.MSGROOMNAME);
    }
}
