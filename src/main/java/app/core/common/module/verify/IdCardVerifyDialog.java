/*
 * Builds in code and shows a confirmation alert with an avatar, a name line and an id card line.
 * newInstance stores the activity and texts, setLoadingDialog optionally hands over a loading
 * dialog, and showWithAvatar lays out the views and shows the alert. However the alert is closed,
 * the handed-over loading dialog is dismissed with it.
 */
package app.core.common.module.verify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.lib.common.image.ImageLoader;
import lib.widget.view.dialog.LoadingDialog;

/**
 * Asks the user to confirm the identity card the server holds for them (check_id_card): shows the
 * avatar, the name and the id card number.
 */
public class IdCardVerifyDialog {

    public Activity activity;
    public String name;
    public String idCard;
    /**
     * Owned by the caller and only dismissed here, when the alert goes away; null means there is
     * nothing to close.
     */
    public LoadingDialog loadingDialog;
    public AlertDialog dialog;

    public static IdCardVerifyDialog newInstance(Activity activity, String name, String idCard) {
        IdCardVerifyDialog verifyDialog = new IdCardVerifyDialog();
        verifyDialog.activity = activity;
        verifyDialog.name = name;
        verifyDialog.idCard = idCard;
        return verifyDialog;
    }

    public IdCardVerifyDialog setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
        return this;
    }

    public void showWithAvatar(String avatar) {
        // A missing or finishing activity shows nothing, and the loading dialog is then left open.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels: on a density of 3, 16 dp gives 48 px of
        // padding and the 72 dp avatar is 216 px square.
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        ImageView avatarView = new ImageView(activity);
        int size = (int) (72 * density);
        root.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        ImageLoader.loadImage(avatar, avatarView);

        TextView nameView = new TextView(activity);
        // A null name or id card shows only the label.
        nameView.setText("姓名：" + (name == null ? "" : name));
        nameView.setPadding(0, padding / 2, 0, 0);
        root.addView(nameView);

        TextView idCardView = new TextView(activity);
        idCardView.setText("身份证号：" + (idCard == null ? "" : idCard));
        root.addView(idCardView);

        dialog = new AlertDialog.Builder(activity)
                .setTitle("身份信息确认")
                .setView(root)
                .setPositiveButton("确定", null)
                .create();
        // Set before show, so closing the alert by the button or by back also closes the loading
        // dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
