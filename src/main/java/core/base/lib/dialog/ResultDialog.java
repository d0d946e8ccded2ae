/*
 * Shows a list dialog with one album choice and a cancel button. Choosing the item calls the
 * listener with CHOICE_ALBUM and null data; cancelling calls nothing.
 */
package core.base.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The avatar source dialog: a list of choices; picking one reports its number to the listener
 * (CHOICE_ALBUM, 1 = pick from the album). Cancel just closes it.
 */
public class ResultDialog {

    public static final int CHOICE_ALBUM = 1;

    public interface OnDialogResultListener {
        void onDialogResult(int which, Intent data);
    }

    private final Context context;
    private final OnDialogResultListener listener;

    public ResultDialog(Context context, OnDialogResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The clicked position is not passed on. With a single item, any click
                        // means the album choice, and data is always null here.
                        listener.onDialogResult(CHOICE_ALBUM, null);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
