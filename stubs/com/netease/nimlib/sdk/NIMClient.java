/*
 * Stand-in for com.netease.nimlib.sdk.NIMClient (NIM IM SDK): hands out the in-process services of
 * NimStandIn (MsgService, MsgServiceObserve, UserService).
 */
package com.netease.nimlib.sdk;

public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        return NimStandIn.service(clazz);
    }
}
