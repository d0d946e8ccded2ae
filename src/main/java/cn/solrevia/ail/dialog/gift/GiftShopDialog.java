/*
 * Builds the gift picker in code, fetches the gift list once its view exists, and turns a tapped
 * row into a one-gift P2P gift message. The host configures it with the chained setters before
 * showing it, and a tap does nothing unless targetUser is set. sendGift checks and deducts the
 * locally stored gold, sends the message through NimCustomMsgManager, records it in lastSentMsg
 * and dismisses. onDismiss then reports lastSentMsg, or lastComboGift when nothing was sent, to
 * the listener. stateView and giftList are created in onCreateView and written by the network
 * callbacks.
 */
package cn.solrevia.ail.dialog.gift;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.net.RetrofitClient;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import app.base.lib.common.image.ImageLoader;
import common.pay.ui.RechargeTipHelper;

/**
 * Gift shop: lists the gifts from the server (gift/giftshop.php); clicking one sends it to the
 * target user as a gift message and tells the listener. Dismissing tells the listener which gift
 * was sent last (or the combo gift it was opened with) so the host can offer a combo.
 */
public class GiftShopDialog extends DialogFragment {

    public String forward;
    /**
     * Passed to the recharge tip when gold runs short and to sendGiftMsg with each sent message.
     */
    public String scene;
    /**
     * Reported on dismiss only when no gift was sent while the dialog was open.
     */
    public GiftChatMsg lastComboGift;
    /**
     * Null until a row is tapped and its message sent, and it takes precedence over lastComboGift
     * in onDismiss.
     */
    public GiftChatMsg lastSentMsg;
    /**
     * Used as the message's toUserInfo; while it is null, sendGift returns without sending.
     */
    public MsgUserInfo targetUser;
    public GiftShopListener giftShopListener;

    /**
     * Both stay null until onCreateView runs, which is why showGifts and the error callback check
     * them.
     */
    public LinearLayout giftList;
    public TextView stateView;

    public GiftShopDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopDialog setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public GiftShopDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public GiftShopDialog setTargetUser(MsgUserInfo targetUser) {
        this.targetUser = targetUser;
        return this;
    }

    public GiftShopDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sizes are given in dp and converted to pixels: with density 3, padding is 36 px and the
        // list height 960 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getContext());
        title.setText("礼物");
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        stateView = new TextView(getContext());
        stateView.setText("加载中...");
        stateView.setGravity(Gravity.CENTER);
        stateView.setPadding(0, padding, 0, padding);
        root.addView(stateView);

        ScrollView scrollView = new ScrollView(getContext());
        giftList = new LinearLayout(getContext());
        giftList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(giftList);
        // The list is capped at 320 dp tall, and further rows scroll inside the ScrollView.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density)));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after onCreateView has built stateView and giftList, so the response
        // has views to fill.
        loadGifts();
    }

    public void loadGifts() {
        RetrofitClient.request(RetrofitClient.create(GiftApi.class).giftshop(1, null))
                .subscribe(new BaseRespObserver<List<Gift>>() {
                    @Override
                    public void onSuccess(List<Gift> gifts) {
                        showGifts(gifts);
                    }

                    @Override
                    public void onError(String msg) {
                        // stateView is only assigned in onCreateView, so this check covers an
                        // error that arrives before then.
                        if (stateView != null) {
                            // A null message falls back to the fixed failure text.
                            stateView.setText(msg == null ? "加载失败" : msg);
                        }
                    }
                });
    }

    public void showGifts(List<Gift> gifts) {
        // Rendering is skipped when the views aren't built or the fragment has no context, because
        // getContext() returns null once the fragment is detached.
        if (giftList == null || getContext() == null) {
            return;
        }
        // The old rows are cleared first so a second result replaces them instead of being
        // appended.
        giftList.removeAllViews();
        if (gifts == null || gifts.isEmpty()) {
            stateView.setText("暂无礼物");
            stateView.setVisibility(View.VISIBLE);
            return;
        }
        // stateView is hidden only when there is at least one gift to show.
        stateView.setVisibility(View.GONE);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        for (final Gift gift : gifts) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding, 0, padding);

            ImageView icon = new ImageView(getContext());
            int size = (int) (40 * density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            ImageLoader.loadImage(gift.realmGet$src(), icon);

            TextView name = new TextView(getContext());
            // Each row shows the name, two spaces, the price and the gold label, so a gift named
            // Rose priced 10 reads "Rose  10" followed by the label.
            name.setText(gift.realmGet$name() + "  " + gift.realmGet$price() + "金币");
            name.setTextColor(Color.BLACK);
            name.setPadding(padding, 0, 0, 0);
            row.addView(name);

            // The whole row is clickable, and the final gift captured here is the one sent.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendGift(gift);
                }
            });
            giftList.addView(row);
        }
    }

    /**
     * Checks and lowers the cached balance as the combo button does, sends the gift message and
     * closes the shop.
     */
    public void sendGift(Gift gift) {
        UserInfo self = UserBiz.getUserInfo();
        // Both users are needed; if either is missing, the tap is ignored and the dialog stays
        // open.
        if (self == null || targetUser == null) {
            return;
        }
        MyAccount myAccount = PayBiz.getMyAccount();
        // With no cached account the balance isn't checked at all and the gift is sent anyway.
        if (myAccount != null) {
            // For example, gold 50 and price 66 shows the recharge tip and sends nothing, while
            // gold 100 and price 66 sends the gift and stores 34.
            if (myAccount.realmGet$gold() < gift.realmGet$price()) {
                RechargeTipHelper.getInstance().showTip("金币不足", "sendgift", scene);
                return;
            }
            myAccount.realmSet$gold(myAccount.realmGet$gold() - gift.realmGet$price());
            // The deduction is made only locally and is written back through PayBiz.setMyAccount.
            PayBiz.setMyAccount(myAccount);
        }

        GiftChatMsg msg = new GiftChatMsg();
        // One gift is sent per tap.
        msg.multi_amount = 1;
        msg.info = new GiftChatMsg.Info();
        msg.info.gift = gift;
        msg.info.from = self.realmGet$userid();
        msg.info.msgUserInfo = MsgUserInfo.from(self);
        msg.info.toUserInfo = targetUser;
        NimCustomMsgManager.sendGiftMsg(msg, scene, SessionTypeEnum.P2P);
        // The message is recorded before the listener call and the dismiss, so onDismiss reports
        // this message.
        lastSentMsg = msg;
        if (giftShopListener != null) {
            giftShopListener.onSendGiftMsg(msg);
        }
        // dismissAllowingStateLoss lets the dismiss go through even if the host has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This runs on every dismissal, whether after a send or by the user, and the listener gets
        // null when neither message exists.
        super.onDismiss(dialog);
        if (giftShopListener != null) {
            giftShopListener.onGiftDismiss(lastSentMsg != null ? lastSentMsg : lastComboGift);
        }
    }
}
