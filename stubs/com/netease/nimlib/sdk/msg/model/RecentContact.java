/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.RecentContact (NIM IM SDK; an interface there, a plain
 * value class here): the unread count of one session.
 */
package com.netease.nimlib.sdk.msg.model;

public class RecentContact {

    private final int unreadCount;

    public RecentContact(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
