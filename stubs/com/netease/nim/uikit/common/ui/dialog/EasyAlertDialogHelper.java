// Stand-in for NIM UIKit's com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper, in the
// argument order the app calls it with (cancel label before OK label).
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Plain OK/Cancel alert dialogs. */
public class EasyAlertDialogHelper {

    /** Told which button of an OK/Cancel dialog was clicked. */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /**
     * An AlertDialog (not yet shown) with the title and message; its negative button reads
     * {@code cancelStr} and calls doCancelAction, its positive button reads {@code okStr} and calls
     * doOkAction. {@code cancelable} decides whether Back or an outside touch closes it.
     */
    public static AlertDialog createOkCancelDiolag(Context context, String title, String message, boolean cancelable,
                                                   String cancelStr, String okStr, final OnDialogActionListener listener) {
        // This builds a plain platform AlertDialog; the UIKit helper instead returns its own
        // EasyAlertDialog with a custom layout.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.doCancelAction();
                        }
                    }
                })
                .setPositiveButton(okStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.doOkAction();
                        }
                    }
                })
                .create();
    }
}
