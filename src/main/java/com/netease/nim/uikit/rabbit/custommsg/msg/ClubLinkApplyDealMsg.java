/*
 * No payload of its own; the constructor fixes the cmd to DEAL_CONNECT_ASK for every instance.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message of cmd {@link CustomMsgType#DEAL_CONNECT_ASK}; callers only dispatch on its type.
 */
public class ClubLinkApplyDealMsg extends BaseCustomMsg {

    public ClubLinkApplyDealMsg() {
        super(CustomMsgType.DEAL_CONNECT_ASK);
    }
}
