/*
 * A dialog fragment that builds its whole view in code: a white box with a title, a text and a
 * coloured button that closes it. The info has to be set with setErrorInfo before the view is
 * created, since onCreateView reads it once; empty fields fall back to a default title and button
 * text and to an empty content.
 */
package cn.solrevia.ail.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * The server's custom error box (code 207 and CUSTOM_BOX notifications): title, content and one
 * button that closes it.
 */
public class ErrorCode207Dialog extends DialogFragment {

    /**
     * Kept only in this field, not in the fragment arguments, so it is null when the system
     * recreates the fragment, and the defaults are shown then.
     */
    public ErrorDialogInfo errorInfo;

    public TextView titleView;
    public TextView contentView;
    public TextView buttonView;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * dialog.
     */
    public ErrorCode207Dialog() {
    }

    public ErrorCode207Dialog setErrorInfo(ErrorDialogInfo errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(getContext());
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(getContext());
        contentView.setTextSize(14);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(contentView);

        buttonView = new TextView(getContext());
        buttonView.setTextSize(16);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(0xFFFF5A7E);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setPadding(padding, padding / 2, padding, padding / 2);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the click close the dialog even after the host's
                // state has been saved, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        root.addView(buttonView);

        // A null info or an empty title falls back to the default title; the button text below
        // works the same way.
        String title = errorInfo != null ? errorInfo.title : null;
        titleView.setText(TextUtils.isEmpty(title) ? "提示" : title);
        // The content has no default text: null gives an empty text, and an empty string is kept
        // as it is.
        contentView.setText(errorInfo != null && errorInfo.content != null ? errorInfo.content : "");
        String button = errorInfo != null ? errorInfo.button : null;
        buttonView.setText(TextUtils.isEmpty(button) ? "确定" : button);
        return root;
    }
}
