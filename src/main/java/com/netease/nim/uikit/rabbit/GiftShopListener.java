/*
 * Callback interface with no state. Implementers receive the GiftChatMsg object itself and must
 * handle null in onGiftDismiss.
 */
package com.netease.nim.uikit.rabbit;

import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

/**
 * Told by the gift shop when it closes (with the gift to offer as a combo, or null) and when it sent a gift.
 */
public interface GiftShopListener {

    void onGiftDismiss(GiftChatMsg giftChatMsg);

    void onSendGiftMsg(GiftChatMsg giftChatMsg);
}
