/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser (NIM IM SDK): turns an
 * attachment's JSON back into a MsgAttachment.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
