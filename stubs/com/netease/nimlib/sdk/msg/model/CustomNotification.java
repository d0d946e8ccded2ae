/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.CustomNotification (NIM IM SDK): a custom system
 * notification with its content text.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {

    private final String content;

    public CustomNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
