/*
 * Application start-up: passes itself to AppUtil, registers activity tracking through
 * AppActivityManager so other code can find the current activity, registers the IM SDK's custom
 * attachment parser and subscribes a custom notification observer. The observer is kept in a
 * field, so the same instance stays referenced for the life of the process.
 */
package cn.solrevia.ail;

import android.app.Application;

import cn.solrevia.ail.nim.GlobalCustomNotificationObserver;

import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import common.toolkit.core.AppUtil;
import lib.base.common.manager.AppActivityManager;

/**
 * The application: keeps the app context, tracks the activities, and registers the IM custom
 * attachment parser and the custom-notification observer. The Realm stand-in needs no set-up.
 */
public class App extends Application {

    public GlobalCustomNotificationObserver notificationObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.init(this);
        AppActivityManager.getInstance().register(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
        notificationObserver = new GlobalCustomNotificationObserver();
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
    }
}
