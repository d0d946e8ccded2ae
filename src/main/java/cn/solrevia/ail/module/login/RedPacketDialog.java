/*
 * Builds a red packet dialog in code: a title, a hidden result line, an open button and a close
 * button, stacked vertically. The caller configures it with setCloseable and setRedPacket before
 * it is shown, because onCreateView reads both fields once when it builds the views. Tapping the
 * open button runs openRedPacket, which disables the button and sends one claim request. Through
 * showResult, success and failure both reveal the outcome and the close button, and both make the
 * dialog cancelable. The opened flag stops a second claim after a success.
 */
package cn.solrevia.ail.module.login;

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

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedpacketMoney;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;

/**
 * A red packet sent to this user. The open button claims it through the server
 * (user/getredpacket.php) and shows what the server granted; a packet that is not closeable can only be
 * closed once it has been opened.
 */
public class RedPacketDialog extends DialogFragment {

    /**
     * Read only when the views are built, to decide whether the close button starts visible.
     * Changing it afterwards neither hides nor shows the button.
     */
    public boolean closeable = true;
    /**
     * May be null. The title then falls back to the default greeting, and openRedPacket returns
     * without a request.
     */
    public RedPacketInfo redPacket;
    /**
     * Set only after a successful claim. openRedPacket checks it first, so later taps send
     * nothing.
     */
    public boolean opened = false;

    /**
     * View references assigned in onCreateView; they are null until the view exists, which
     * showResult checks through resultView.
     */
    public TextView titleView;
    public TextView resultView;
    public TextView openButton;
    public TextView closeButton;

    /**
     * Also sets DialogFragment cancelability, so a non-closeable dialog ignores back and outside
     * taps until showResult re-enables them. Returns this for chaining.
     */
    public RedPacketDialog setCloseable(boolean closeable) {
        this.closeable = closeable;
        setCancelable(closeable);
        return this;
    }

    public RedPacketDialog setRedPacket(RedPacketInfo redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 20 dp to pixels. At density 3.0 the padding is 60 px, and the open button's
        // vertical padding is half of that, 30 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFE8453C);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(getContext());
        titleView.setTextSize(18);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        // A null packet and an empty title both show the default greeting.
        String title = redPacket != null ? redPacket.title : null;
        titleView.setText(TextUtils.isEmpty(title) ? "恭喜发财，大吉大利" : title);
        root.addView(titleView);

        resultView = new TextView(getContext());
        resultView.setTextSize(15);
        resultView.setTextColor(Color.WHITE);
        resultView.setGravity(Gravity.CENTER);
        resultView.setPadding(0, padding, 0, padding);
        // Stays hidden until showResult gives it text.
        resultView.setVisibility(View.GONE);
        root.addView(resultView);

        openButton = new TextView(getContext());
        openButton.setText("開");
        openButton.setTextSize(24);
        openButton.setTextColor(0xFFE8453C);
        openButton.setBackgroundColor(0xFFFFD36B);
        openButton.setGravity(Gravity.CENTER);
        openButton.setPadding(padding, padding / 2, padding, padding / 2);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRedPacket();
            }
        });
        root.addView(openButton);

        closeButton = new TextView(getContext());
        closeButton.setText("关闭");
        closeButton.setTextColor(Color.WHITE);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setPadding(0, padding, 0, 0);
        // A non-closeable dialog starts without a close button; showResult shows it after any
        // answer.
        closeButton.setVisibility(closeable ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception that dismiss throws when the
                // activity has already saved its state.
                dismissAllowingStateLoss();
            }
        });
        root.addView(closeButton);
        return root;
    }

    /**
     * The request's sign parameter is left out: the signing scheme is not known here.
     */
    public void openRedPacket() {
        // Returns silently when there is no packet, or after a successful claim.
        if (redPacket == null || opened) {
            return;
        }
        // Disabled while the request is in flight, so repeated taps send one request; onError
        // re-enables it for a retry.
        openButton.setEnabled(false);
        // Unix time in seconds, e.g. 12_345_678 ms becomes 12_345.
        long timestamp = System.currentTimeMillis() / 1000;
        RetrofitClient.request(RetrofitClient.create(UserApi.class).getRedPacket(redPacket.id, timestamp, null))
                .subscribe(new BaseRespObserver<RedpacketMoney>() {
                    @Override
                    public void onSuccess(RedpacketMoney data) {
                        // Set here rather than before the request, so a failed claim can still be
                        // retried.
                        opened = true;
                        // An empty money value still counts as claimed and shows the plain claimed
                        // text; otherwise the amount is shown in the coin message.
                        showResult(TextUtils.isEmpty(data.money) ? "红包已领取" : "恭喜获得 " + data.money + " 金币");
                        openButton.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String msg) {
                        openButton.setEnabled(true);
                        // Shows the server's message as it is, or the generic failure text when
                        // the message is empty.
                        showResult(TextUtils.isEmpty(msg) ? "领取失败" : msg);
                    }
                });
    }

    /**
     * Makes the dialog cancelable whatever setCloseable said, since every claim outcome passes
     * through here. Does nothing before the views exist.
     */
    public void showResult(String text) {
        if (resultView == null) {
            return;
        }
        resultView.setText(text);
        resultView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        setCancelable(true);
    }
}
