/*
 * Stand-in for com.netease.nimlib.sdk.uinfo.UserService (NIM IM SDK); served by NimStandIn through
 * NIMClient.getService, fed by NimStandIn.putUser.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserService {

    /** The user's profile, or null when it is not known. */
    UserInfo getUserInfo(String account);
}
