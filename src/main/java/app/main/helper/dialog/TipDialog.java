/*
 * A pop-up window built in code: a vertical white box holding a title, a text and a coloured
 * button, 280 dp wide and as tall as its content. Setters return the same instance, so a caller
 * chains setTitleText, setContent and setButton and then calls show with any view of the target
 * window. The pop-up takes focus, closes on a touch outside it, and closes on a button click by
 * default.
 */
package app.main.helper.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small centred pop-up with a title, a text and one button. The button runs its listener and
 * closes the pop-up.
 */
public class TipDialog extends PopupWindow {

    public TextView titleView;
    public TextView contentView;
    public TextView buttonView;

    public TipDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, cast down to an int; for example 60 px on a density of 3 and 30 px on
        // 1.5.
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(contentView);

        buttonView = new TextView(context);
        buttonView.setTextSize(16);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(0xFFFF5A7E);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setPadding(padding, padding / 2, padding, padding / 2);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default action until setButton replaces this listener.
                dismiss();
            }
        });
        root.addView(buttonView);

        setContentView(root);
        setWidth((int) (280 * density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches and the back key close the pop-up on older
        // platform versions; being transparent, it leaves the white box as the only visible shape.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public TipDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public TipDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public TipDialog setButton(String text, final View.OnClickListener listener) {
        buttonView.setText(text);
        // Replaces the default listener: the pop-up is dismissed first and then the caller's
        // listener runs with the button view; a null listener just closes it.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show(View anchor) {
        // The anchor only selects the window; the box is centred in it with no offset.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
