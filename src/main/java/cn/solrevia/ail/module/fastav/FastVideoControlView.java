/*
 * Drives the on-screen controls of a one-to-one video call: camera, microphone and speaker
 * toggles, a text chat list, gifts with a timed combo button, a running spend counter, and
 * black-screen periods ordered by incoming messages. Each toggle branches on callVersion, using
 * AVChatManager when it is 1 and NERtcEx otherwise, and reports camera changes to the
 * ControlCallback. Incoming custom messages enter through onNewNotification and go on to the chat
 * list, the GlobalAnimView or the black-screen path. A gift from the GiftShopDialog arrives
 * through onSendGiftMsg or onGiftDismiss and becomes pendingGiftMsg. sendGift, the shared
 * CountDownManager and setComboBtnVisibility then reuse it until the countdown ends. init creates
 * the adapter, keyboard watcher and chronometer that later calls rely on.
 */
package cn.solrevia.ail.module.fastav;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solrevia.ail.dialog.gift.GiftShopDialog;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BlackScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;

import common.base.core.utils.CountDownManager;
import ext.base.common.util.ScreenUtil;
import common.base.core.utils.SoftKeyboardWatcher;
import core.base.lib.utils.ToastUtil;
import app.base.lib.common.image.ImageLoader;
import common.pay.ui.RechargeTipHelper;

/**
 * Listens to its own chronometer for spend, to the soft keyboard for layout shifts, to the gift
 * dialog for sent and dismissed gifts, and to the shared countdown that times the combo button.
 */
public class FastVideoControlView extends BaseFastView implements Chronometer.OnChronometerTickListener, SoftKeyboardWatcher.KeyboardListener, GiftShopListener, CountDownManager.OnCountDownListener {

    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.function_bar)
    public View functionBar;
    @BindView(R.id.input_bar)
    public View inputBar;
    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_time)
    public TextView timeTv;

    /**
     * Created in init; until then addMsgData drops every message.
     */
    public AvChatMsgAdapter msgAdapter;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;

    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.iv_gift_select)
    public ImageView giftIv;

    /**
     * Supplies feeRate for the spend counter; while it or its data is null, ticks leave spend
     * unchanged.
     */
    public FastVideoStartInfo startInfo;


    @BindView(R.id.btn_mute)
    public ImageView btn_mute;
    @BindView(R.id.btn_speaker)
    public ImageView btn_speaker;
    @BindView(R.id.btn_close_camera)
    public ImageView btn_close_camera;
    @BindView(R.id.bg_img_left)
    public ImageView bg_img_left;
    @BindView(R.id.bg_img_right)
    public ImageView bg_img_right;

    /**
     * Optional; every call through it is null-checked, so the view works without a host listener.
     */
    public ControlCallback controlCallback;

    public SoftKeyboardWatcher keyboardListener;
    /**
     * Read once in init; with peerInfo (set by updateNickname) it must be non-null before gifting
     * or sending text does anything.
     */
    public UserInfo selfInfo;
    public UserInfo peerInfo;
    /**
     * Recomputed on each camera toggle; what it holds depends on the engine branch, see click and
     * blackScreen.
     */
    public boolean localVideoMuted = false;

    // 连击礼物
    public GiftChatMsg pendingGiftMsg;
    /**
     * Set to the gift's multi_amount when the combo button shows, reset to 1 when it hides, raised
     * by one per combo send.
     */
    public int comboCount = 1; // 连击数量
    /**
     * feeRate times the started minutes of the call, recomputed in onChronometerTick.
     */
    public int spend = 0; //已消费金币
    /**
     * Flipped off by startHander when a black-screen period starts and back on by its delayed
     * restore; while false the camera button is ignored, so the camera cannot be reopened early.
     */
    public boolean blackScreenOn = true;


    public FastVideoControlView(@NonNull Context context) {
        super(context);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.activity_fast_video_control;
    }

    @Override
    public void init() {
        super.init();
        selfInfo = UserBiz.getUserInfo();
        chronometer.setOnChronometerTickListener(this);
        // The base is the moment init runs, so the elapsed time behind spend counts from here; the
        // chronometer then ticks about once per second.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        // The cast requires an Activity as the view's context; any other Context throws
        // ClassCastException here.
        keyboardListener = new SoftKeyboardWatcher((Activity) getContext());
        keyboardListener.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        msgAdapter = new AvChatMsgAdapter(getContext());
        recyclerView.setAdapter(msgAdapter);

        // 同步扬声器状态
        btn_mute.setSelected(AVChatManager.getInstance().speakerEnabled());
    }

    /**
     * Routes a custom message by its cmd string; each branch casts to the matching subclass, so
     * msg must have that type for its cmd, and any other cmd is ignored.
     */
    public void onNewNotification(BaseCustomMsg msg) {
        if ("live_notice".equals(msg.cmd) || "videotext".equals(msg.cmd)) {
            addMsgData(msg);
        }

        else if ("DANMU_GIFT".equals(msg.cmd)) {
            GiftBarrageMsg barrageMsg = (GiftBarrageMsg) msg;
            if (barrageMsg.barrage != null) {
                globalAnimView.addBarrageAnim(barrageMsg.barrage);
            }

        } else if ("DANMU_GENERAL".equals(msg.cmd)) {
            BarrageMsg barrageMsg = (BarrageMsg) msg;
            if (barrageMsg.barrage != null) {
                globalAnimView.addBarrageAnim(barrageMsg.barrage);
            }
        } else if ("GIFT_WINNING".equals(msg.cmd)) {
            GiftPrizeMsg giftPrizeMsg = (GiftPrizeMsg) msg;
            globalAnimView.addGiftPrizeAnim(giftPrizeMsg);
        } else if ("gift".equals(msg.cmd)) {
            GiftChatMsg giftChatMsg = (GiftChatMsg) msg;
            handleGift(giftChatMsg);
        } else
        if ("blackScreen".equals(msg.cmd)) {
            BlackScreenMsg blackScreen = (BlackScreenMsg) msg;
            if (!TextUtils.isEmpty(blackScreen.msg)) {
                ToastUtil.showText(blackScreen.msg);
            }

            // Turns the local camera off now, optionally starts the warning animation, and
            // schedules the restore after close_times milliseconds, e.g. 5000 gives five seconds
            // of black screen.
            blackScreen();
            if (blackScreen.tip_status == 1) {
                setWarnimg();
            }
            Log.d("wwwdd", "onNewNotification: "+blackScreen.close_times);
            startHander(blackScreen.close_times);
        }

    }



    /**
     * 设置连击按钮
     */
    private void setComboBtnVisibility(int visible) {
        // Without a pending gift the button is hidden whatever was asked, and no combo-end message
        // is sent.
        if (pendingGiftMsg == null) {
            btn_combo.setVisibility(GONE);
            return;
        }

        if (visible == VISIBLE) {
            // The count restarts from the amount the gift was first sent with, so sendGift
            // continues from there.
            comboCount = pendingGiftMsg.multi_amount;
            ImageLoader.loadImage(pendingGiftMsg.info.gift.realmGet$src(), giftIv);
        } else {
            // The end message needs the pending gift, so it goes out before the field is cleared.
            NimCustomMsgManager.sendComboEndMsg(pendingGiftMsg); // 发送连击结束消息
            pendingGiftMsg = null;
            comboCount = 1;
        }

        btn_combo.setVisibility(visible);
    }

    @OnClick({R.id.btn_speaker, R.id.btn_mute, R.id.btn_close_camera, R.id.switch_camera, R.id.msg_input, R.id.btn_gift, R.id.btn_send, R.id.btn_combo})
    public void click(View view) {
        // 点击过快处理
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_close_camera:
                // During a pending black-screen period camera taps do nothing.
                if (!blackScreenOn) return;
                // Reads the engine's muted flag and inverts it; the button ends selected when the
                // camera is now muted, e.g. unmuted gives muteLocalVideo(true), selected, and
                // callback true.
                if (1 == callVersion) {
                    localVideoMuted = AVChatManager.getInstance().isLocalVideoMuted();
                    AVChatManager.getInstance().muteLocalVideo(!localVideoMuted); // 切换video状态
                    view.setSelected(!localVideoMuted);
                } else {
                    // Here the button is the source: selected means the camera is off, so its
                    // value goes straight to enableLocalVideo before the selection flips; the
                    // callback gets true exactly when the camera is now off.
                    localVideoMuted = view.isSelected();
                    NERtcEx.getInstance().enableLocalVideo(localVideoMuted);
                    view.setSelected(!localVideoMuted);
                }
                // 通知activity 界面布局ui调整
                if (controlCallback != null) {
                    controlCallback.onCameraStateChanged(!localVideoMuted);
                }
                break;
            case R.id.btn_speaker:
                if (1 == callVersion) {
                    // Toggles microphone mute; the button ends selected while the microphone is
                    // muted.
                    boolean mute = AVChatManager.getInstance().isMicrophoneMute();
                    AVChatManager.getInstance().setMicrophoneMute(!mute);
                    view.setSelected(!mute);
                } else {
                    // Selected means local audio is disabled, so the engine gets the negation of
                    // the new selection.
                    boolean select = !view.isSelected();
                    view.setSelected(select);
                    NERtcEx.getInstance().enableLocalAudio(!select);
                }
                break;
            case R.id.btn_mute:
                if (1 == callVersion) {
                    // In version 1 the button ends selected while the speaker is on.
                    boolean speaker = !AVChatManager.getInstance().speakerEnabled();
                    AVChatManager.getInstance().setSpeaker(speaker);
                    view.setSelected(speaker);
                } else {
                    boolean select = !view.isSelected();
                    view.setSelected(select);
                    NERtcEx.getInstance().setSpeakerphoneOn(!select);

                }
                break;
            case R.id.switch_camera:
                // Version 1 leaves the switch to the host through the callback; NERtc switches
                // directly.
                if (1 == callVersion) {
                    // 通知切换摄像头
                    if (controlCallback != null) {
                        controlCallback.switchCamera();
                    }
                } else {
                    NERtcEx.getInstance().switchCamera();
                }
                break;
            case R.id.msg_input:
                showMsgInput();
                break;
            case R.id.btn_gift:
                if (selfInfo == null || peerInfo == null) {
                    return;
                }
                // The dialog gets the current combo gift before setComboBtnVisibility(GONE) below
                // clears it, and this view as listener, so onSendGiftMsg and onGiftDismiss come
                // back here.
                GiftShopDialog giftShopDialog = new GiftShopDialog();
                giftShopDialog
                        .setForward(peerInfo.realmGet$userid())
                        .setScene("call")
                        .setLastComboGift(pendingGiftMsg)
                        .setTargetUser(MsgUserInfo.from(peerInfo))
                        .setGiftShopListener(this)
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
                // Opening the shop ends any running combo: the countdown stops driving this view
                // and the hide sends the combo-end message.
                CountDownManager.getInstance().removeListener(this);
                setComboBtnVisibility(GONE);
                break;
            case R.id.btn_send:
                String content = et_input.getText().toString();
                // Only an exactly empty string is skipped; whitespace-only text is still sent.
                if ("".equals(content)) {
                    return;
                }
                if (selfInfo == null || peerInfo == null) {
                    return;
                }

                // The message returned by the send call is appended locally so the sender sees it
                // at once.
                addMsgData(NimCustomMsgManager.sendVideoTextMessage(peerInfo.realmGet$userid(), content, selfInfo));
                et_input.getText().clear();
                break;
            case R.id.btn_combo:
                sendGift();
                break;
            case R.id.btn_cancel:
                if (callback != null) {
                    callback.closeActivity();
                }
                break;
        }
    }



    /**
     * Stores the peer used by gifting and chat, then shows the peer's nickname when its id equals
     * selfId, otherwise the local user's nickname if known; peerInfo must be non-null.
     */
    public void updateNickname(UserInfo peerInfo, String selfId) {
        this.peerInfo = peerInfo;
        if (peerInfo.realmGet$userid().equals(selfId)) {
            tv_nickname.setText(peerInfo.realmGet$nickname());
        } else {
            if (selfInfo != null) {
                tv_nickname.setText(selfInfo.realmGet$nickname());
            }
        }
    }

    /**
     * Swaps the function bar for the input bar and asks the input method to open on et_input;
     * keyBoardHide does the reverse swap.
     */
    public final void showMsgInput() {
        et_input.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_input, 0);
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
    }

    /**
     * Appends to the chat list and, once it holds more than four items, scrolls to the newest;
     * e.g. the fifth message scrolls to position 4, earlier ones leave the list where it is.
     */
    public final void addMsgData(BaseCustomMsg msg) {
        if (msgAdapter == null) {
            return;
        }
        msgAdapter.addData(msg);
        if (msgAdapter.getItemCount() > 4) {
            recyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }

    /**
     * 发送礼物
     */
    public final void sendGift() {
        // Acts only while a combo gift is pending. The price is checked against the cached gold
        // balance and deducted locally before the message is sent; with too little gold the
        // recharge tip shows and nothing is sent.
        if (pendingGiftMsg != null) {
            // 乐观更新余额
            MyAccount myAccount = PayBiz.getMyAccount();
            if (myAccount.realmGet$gold() < pendingGiftMsg.info.gift.realmGet$price()) {
                RechargeTipHelper.getInstance().showTip(this.getContext().getString(R.string.gold_not_enough), "sendgift", "call");
                return;
            }
            myAccount.realmSet$gold(myAccount.realmGet$gold() - pendingGiftMsg.info.gift.realmGet$price());
            PayBiz.setMyAccount(myAccount);

            // Each combo tap raises the count by one and sends it as the gift's multi_amount, e.g.
            // a gift shown with multi_amount 1 goes out next with 2, then 3.
            comboCount++;
            pendingGiftMsg.multi_amount = comboCount;
            NimCustomMsgManager.sendGiftMsg(pendingGiftMsg, "call", SessionTypeEnum.P2P); // 发送礼物消息
            // Restarting the shared countdown keeps the combo button alive; its finish hides the
            // button.
            CountDownManager.getInstance().start();
            handleGift(pendingGiftMsg);
        }
    }


    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        if (startInfo != null && startInfo.data != null) {
            // Rounds elapsed milliseconds up to started minutes: time / 60 is integer division,
            // then / 1000 and ceil, e.g. 125000 ms gives 2083, then 2.083, then 3, so spend is 3 ×
            // feeRate; 0 ms gives 0.
            spend = startInfo.data.feeRate * (int) Math.ceil(Math.ceil(time / 60) / 1000);
        }

        // The host hears of every tick, even when spend was not recomputed.
        if (controlCallback != null) {
            controlCallback.updateSpend();
        }
    }

    /**
     * Host hooks: switchCamera is used only by version 1, onCameraStateChanged receives true when
     * the local camera is now off, and updateSpend fires each tick and can read getSpend.
     */
    public interface ControlCallback {
        void switchCamera();

        void onCameraStateChanged(boolean closed);

        void updateSpend();
    }

    public void setControlCallBack(ControlCallback controlCallBack) {
        this.controlCallback = controlCallBack;
    }

    @Override
    public void keyBoardShow(int offsetY) {
        // Lifts the input bar by the keyboard offset and keeps the message list 50dp above that.
        ViewGroup.MarginLayoutParams inputBarLayoutParams = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        inputBarLayoutParams.bottomMargin = offsetY;
        ViewGroup.MarginLayoutParams msgLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        msgLayoutParams.bottomMargin = offsetY + ScreenUtil.dp2px(getContext(), 50);
        recyclerView.setLayoutParams(msgLayoutParams);
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the function bar and returns the list to its resting 50dp bottom margin.
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams msgLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        msgLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 50);
        recyclerView.setLayoutParams(msgLayoutParams);
    }

    public void release() {
        // The call is over: a pending black-screen restore must not touch the camera any more,
        // and the shared countdown must not drive this view.
        blackScreenHandler.removeCallbacksAndMessages(null);
        CountDownManager.getInstance().removeListener(this);
        // The null checks let release run after the binding's unbind has cleared these view
        // fields.
        if (chronometer != null) {
            chronometer.stop();
        }
        if (keyboardListener != null) {
            keyboardListener.setListener(null);
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }
    }

    /**
     * 用于activity onResume后执行
     */
    public void onActivityResume() {
        if (globalAnimView != null) {
            globalAnimView.initShellAnim();
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 60dp at density 1.333 gives
     * 79.98 + 0.5, so 80.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getSpend() {
        return spend;
    }

    public void setStartInfo(FastVideoStartInfo info) {
        this.startInfo = info;
    }

    //礼物弹窗关闭后显示连击按钮
    @Override
    public void onGiftDismiss(GiftChatMsg giftChatMsg) {
        // Subscribes to the shared countdown and shows the combo button for the chosen gift; a
        // null gift leaves the button hidden.
        CountDownManager.getInstance().addListener(this);
        pendingGiftMsg = giftChatMsg;
        setComboBtnVisibility(VISIBLE);
    }

    @Override
    public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
        // A null gift is ignored; otherwise it becomes the combo gift and is shown in the list and
        // animation.
        if (giftChatMsg == null) return;
        pendingGiftMsg = giftChatMsg;
        handleGift(pendingGiftMsg);
    }

    @Override
    public void onCountDownFinish() {
        // Countdown expiry ends the combo, which sends the combo-end message and resets the count.
        setComboBtnVisibility(GONE);
    }

    @Override
    public void onCountDownTicks(long ticks) {
        // Shows the remaining ticks as a plain number on the combo button.
        timeTv.setText(String.valueOf(ticks));
    }

    public void handleGift(GiftChatMsg giftChatMsg) {
        // The gift is appended to the chat list first; the animation plays only when the gift,
        // both users and the sender info are present.
        addMsgData(giftChatMsg);
        if (giftChatMsg == null || peerInfo == null || selfInfo == null) return;
        boolean isSelf = selfInfo.realmGet$userid().equals(giftChatMsg.info.from); // 是否自己发的
        if (giftChatMsg.info.msgUserInfo == null) { // 空处理
            return;
        }

        // 获取接收者的昵称
        String toName = isSelf ? peerInfo.realmGet$nickname() : selfInfo.realmGet$nickname();
        // A gift with a special_zip effect and no receiver gets one built from toName: the peer
        // when this user sent it, this user otherwise.
        if (!TextUtils.isEmpty(giftChatMsg.info.gift.realmGet$special_zip()) && giftChatMsg.info.toUserInfo == null) {
            MsgUserInfo userInfo = new MsgUserInfo();
            userInfo.nickname = toName;
            giftChatMsg.info.toUserInfo = userInfo;
        }

        globalAnimView.showGiftAnim(giftChatMsg); // 播放动画
    }

    /**
     * A selected camera button means the local camera is off.
     */
    public boolean getIsSelect() {
        return btn_close_camera.isSelected();
    }

    /**
     * 1 selects the AVChatManager engine; any other value uses NERtcEx. Stays 1 until
     * setCall_version runs.
     */
    public int callVersion = 1;

    public void setCall_version(int callVersion) {
        this.callVersion = callVersion;
        // The buttons are synced for the new call: on NERtc btn_mute (the speakerphone) is selected
        // when the speakerphone is off (version 1 keeps what init read from AVChatManager), and
        // btn_speaker (the microphone) is reset.
        boolean select = !NERtcEx.getInstance().isSpeakerphoneOn();
        if (1 != callVersion) btn_mute.setSelected(select);
        btn_speaker.setSelected(false);
    }

    /**
     * Inverts the flag: true, video on, leaves the camera button unselected.
     */
    public void setVideoSelect(boolean isSelect) {
        btn_close_camera.setSelected(!isSelect);
    }

    /**
     * Widens both side images to 60dp and starts a frame animation as each background; any
     * failure, such as a drawable that is not an AnimationDrawable, is printed and swallowed.
     */
    public void setWarnimg() {   //设置封面提示警告
        try {
            ViewGroup.LayoutParams leftParams = bg_img_left.getLayoutParams();

            leftParams.width = dpToPx(getContext(), 60);
            bg_img_left.setLayoutParams(leftParams);

            ViewGroup.LayoutParams rightParams = bg_img_right.getLayoutParams();
            rightParams.width = dpToPx(getContext(), 60);
            bg_img_right.setLayoutParams(rightParams);
            AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_talk_download);
            bg_img_left.setBackground(animationDrawable);
            animationDrawable.start();
            AnimationDrawable animationDrawableRight = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_talk_upload);
            bg_img_right.setBackground(animationDrawableRight);
            animationDrawableRight.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Clears both animated backgrounds; the 60dp widths set by setWarnimg remain.
     */
    public void setStopWarnimg() {  //停止警告动画
        try {

            bg_img_left.setBackground(null);
            bg_img_right.setBackground(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void blackScreen() { // 黑屏处理
        // The effective state comes from the button. Selected enables video and then the selection
        // flips, so each call toggles the camera of the engine in use, and two calls restore it.
        localVideoMuted = !localVideoMuted;
        localVideoMuted = btn_close_camera.isSelected(); // 切换video状态

        // The engines take opposite flags, so version 1 gets the negation and NERtc the button
        // value itself.
        if (1 == callVersion) {
            AVChatManager.getInstance().muteLocalVideo(!localVideoMuted);
        } else {
            NERtcEx.getInstance().enableLocalVideo(localVideoMuted);
        }
        btn_close_camera.setSelected(!localVideoMuted);
        // 通知activity 界面布局ui调整
        if (controlCallback != null) {
            controlCallback.onCameraStateChanged(!localVideoMuted);
        }
    }

    /**
     * Runs the delayed black-screen restore; release() drops what is still pending. Handler()
     * binds to the Looper of the thread that builds this view, normally the main thread.
     */
    public final Handler blackScreenHandler = new Handler();

    /**
     * Flips blackScreenOn off and posts the restore after millis milliseconds; the runnable flips
     * it back, clears the warning animation and calls blackScreen again to reopen the camera.
     */
    public void startHander(int millis) { // 延迟恢复画面
        blackScreenOn = !blackScreenOn;

        blackScreenHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
            blackScreenOn = !blackScreenOn;
            setStopWarnimg();

            blackScreen();
        }
    },millis);
    }




}
