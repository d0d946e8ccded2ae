/*
 * Builds, but does not show, the free call alert; the caller must call show() on it. The message
 * argument is not read, the positive button opens the fast video page through
 * RechargeHelper.startPage, and the negative one only closes the dialog.
 */
package app.core.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.netease.nim.uikit.rabbit.custommsg.msg.FreeCallMsg;

import client.app.main.RechargeHelper;

/**
 * Builds the free-call invite (GlobalPopUp) dialog. The message carries no fields, so the text is
 * fixed; accepting opens the fast-video page.
 */
public class FreeCallDialogFactory {

    public static AlertDialog create(final Activity activity, FreeCallMsg msg) {
        return new AlertDialog.Builder(activity)
                .setTitle("免费通话")
                .setMessage("送你一次免费视频通话机会，快去和TA聊聊吧")
                .setPositiveButton("去通话", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started from the activity passed to create, which the listener keeps.
                        RechargeHelper.startPage(activity, null, null);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
