/*
 * Stand-in for com.netease.nimlib.sdk.msg.MessageBuilder (NIM IM SDK): builds outgoing messages.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    /** The sender is the logged-in account, which the stand-in does not know: from account is null. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new IMMessage(sessionId, sessionType, null, attachment);
    }
}
