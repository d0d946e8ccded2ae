/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.SessionTypeEnum (NIM IM SDK).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
