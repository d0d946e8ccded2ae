/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.MsgAttachment (NIM IM SDK): a message attachment
 * that encodes itself as JSON.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
