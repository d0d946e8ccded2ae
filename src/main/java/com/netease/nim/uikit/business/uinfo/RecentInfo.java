/*
 * Mutable value holder set through its constructor. PopNewMsgView keys its lines by account, shows
 * name (or account when name is empty), and shows unreadCount.
 */
package com.netease.nim.uikit.business.uinfo;

/**
 * One contact's new-message summary for the new-message pop.
 */
public class RecentInfo {

    public String avatar;
    public String name;
    public int unreadCount;
    public String account;

    public RecentInfo(String avatar, String name, int unreadCount, String account) {
        this.avatar = avatar;
        this.name = name;
        this.unreadCount = unreadCount;
        this.account = account;
    }
}
