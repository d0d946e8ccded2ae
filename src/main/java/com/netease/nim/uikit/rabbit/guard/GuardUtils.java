/*
 * Shows a guard-success alert over whatever activity AppActivityManager reports as current, using
 * the message's text or a default.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;

import lib.base.common.manager.AppActivityManager;

/**
 * Guard (守护) helpers.
 */
public class GuardUtils {

    /**
     * Shows "守护成功" with the message's text over the current activity; nothing without one.
     */
    public static void showGuardSuccessDialog(GuardMsg msg) {
        Activity activity = AppActivityManager.getInstance().getCurrentActivity();
        // Skips when there is no live activity to attach the dialog to, or no message to show.
        if (activity == null || activity.isFinishing() || msg == null) {
            return;
        }
        // A null or empty msg text falls back to the same text as the title.
        String text = TextUtils.isEmpty(msg.msg) ? "守护成功" : msg.msg;
        // The positive button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("守护成功")
                .setMessage(text)
                .setPositiveButton("确定", null)
                .show();
    }
}
