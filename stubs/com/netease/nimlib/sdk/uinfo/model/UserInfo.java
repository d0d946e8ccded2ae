/*
 * Stand-in for com.netease.nimlib.sdk.uinfo.model.UserInfo (NIM IM SDK; an interface there, a plain
 * value class here): an IM user's name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model;

public class UserInfo {

    private final String name;
    private final String avatar;

    public UserInfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
