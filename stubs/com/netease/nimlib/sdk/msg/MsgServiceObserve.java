/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgServiceObserve (NIM IM SDK); served by NimStandIn through
 * NIMClient.getService. register true adds the observer, false removes it.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgServiceObserve {

    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
