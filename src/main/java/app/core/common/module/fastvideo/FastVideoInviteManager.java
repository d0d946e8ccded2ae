/*
 * Keeps at most one invite alert on screen, held in a process-wide singleton. Each call closes the
 * alert still showing and opens a new one on whatever activity AppActivityManager reports as
 * current. Title and text fall back to defaults when the caller's nickname or the message text is
 * empty.
 */
package app.core.common.module.fastvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.NewFastVideoInviteMsg;

import client.app.main.RechargeHelper;
import lib.base.common.manager.AppActivityManager;

/**
 * Shows a fast-video (supei) invite over the current activity. Accepting opens the fast-video
 * page.
 */
public class FastVideoInviteManager {

    private static final FastVideoInviteManager INSTANCE = new FastVideoInviteManager();

    public AlertDialog dialog;

    public static FastVideoInviteManager getInstance() {
        return INSTANCE;
    }

    public void showInvite(NewFastVideoInviteMsg msg) {
        final Activity activity = AppActivityManager.getInstance().getCurrentActivity();
        // With no live activity the invite is dropped, not queued for later.
        if (msg == null || activity == null || activity.isFinishing()) {
            return;
        }
        // A newer invite replaces the older one instead of stacking on top of it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The nickname when the caller and its nickname are present, else a generic word; it is
        // the title and, when msg.msg is empty, also starts the text.
        String name = msg.caller != null && !TextUtils.isEmpty(msg.caller.nickname) ? msg.caller.nickname : "有人";
        String text = !TextUtils.isEmpty(msg.msg) ? msg.msg : name + "邀请你视频速配";
        dialog = new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(text)
                .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        RechargeHelper.startPage(activity, null, null);
                    }
                })
                .setNegativeButton("拒绝", null)
                .create();
        dialog.show();
    }
}
