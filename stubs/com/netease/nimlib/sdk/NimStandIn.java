/*
 * Stand-in for the NIM IM cloud (NetEase): an in-process IM service behind NIMClient.getService, plus the
 * network side a run or test uses to feed it. Observers are registered and unregistered for real, messages
 * the app sends are kept in an outbox, incoming messages (their attachments made by the registered
 * parser) and custom notifications are delivered to the registered observers on the calling thread. Not
 * part of the real SDK.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimStandIn {

    private static final List<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private static final List<IMMessage> outbox = new CopyOnWriteArrayList<>();
    private static final Map<String, RecentContact> recentContacts = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static MsgAttachmentParser attachmentParser;

    private NimStandIn() {
    }

    /**
     * An incoming message from fromAccount (its session id) with the raw attachment JSON the peer sent
     * (or null): the registered parser makes its attachment, as the SDK does; counted unread, then
     * delivered.
     */
    public static void receiveMessage(String fromAccount, SessionTypeEnum type, String attach) {
        MsgAttachment attachment = attach == null || attachmentParser == null ? null : attachmentParser.parse(attach);
        IMMessage message = new IMMessage(fromAccount, type, fromAccount, attachment);
        synchronized (recentContacts) {
            String key = type + "/" + fromAccount;
            RecentContact old = recentContacts.get(key);
            int unread = old == null ? 0 : old.getUnreadCount();
            recentContacts.put(key, new RecentContact(unread + 1));
        }
        List<IMMessage> batch = Collections.singletonList(message);
        for (Observer<List<IMMessage>> observer : messageObservers) {
            observer.onEvent(batch);
        }
    }

    public static void receiveCustomNotification(String content) {
        CustomNotification notification = new CustomNotification(content);
        for (Observer<CustomNotification> observer : notificationObservers) {
            observer.onEvent(notification);
        }
    }

    /** The messages the app sent through MsgService.sendMessage, oldest first. */
    public static List<IMMessage> outbox() {
        return new ArrayList<>(outbox);
    }

    public static void putUser(String account, String name, String avatar) {
        synchronized (users) {
            users.put(account, new UserInfo(name, avatar));
        }
    }

    public static void reset() {
        messageObservers.clear();
        notificationObservers.clear();
        outbox.clear();
        synchronized (recentContacts) {
            recentContacts.clear();
        }
        synchronized (users) {
            users.clear();
        }
    }

    static <T> T service(Class<T> clazz) {
        if (clazz == MsgService.class) return clazz.cast(MSG_SERVICE);
        if (clazz == MsgServiceObserve.class) return clazz.cast(MSG_SERVICE_OBSERVE);
        if (clazz == UserService.class) return clazz.cast(USER_SERVICE);
        throw new IllegalArgumentException("No stand-in for service " + clazz.getName());
    }

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum type) {
            synchronized (recentContacts) {
                return recentContacts.get(type + "/" + account);
            }
        }

        @Override
        public void sendMessage(IMMessage message, boolean resend) {
            // resend is ignored: a resent message is appended again, while the SDK uses the flag
            // to retry a failed send.
            outbox.add(message);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }
    };

    private static final MsgServiceObserve MSG_SERVICE_OBSERVE = new MsgServiceObserve() {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(messageObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            register(notificationObservers, observer, register);
        }
    };

    private static final UserService USER_SERVICE = new UserService() {
        @Override
        public UserInfo getUserInfo(String account) {
            synchronized (users) {
                return users.get(account);
            }
        }
    };

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
