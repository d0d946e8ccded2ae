/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgService (NIM IM SDK); served by NimStandIn through
 * NIMClient.getService.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface MsgService {

    /** The recent contact of that session, or null when nothing was received from it. */
    RecentContact queryRecentContact(String account, SessionTypeEnum type);

    /** Sends the message: the stand-in keeps it in NimStandIn.outbox(). */
    void sendMessage(IMMessage message, boolean resend);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
