/*
 * Receives custom notifications pushed by the NetEase IM SDK and reacts to each one according to
 * the message the payload parses into. handleNotification parses the content string with
 * CustomMsgParser. It picks a branch by the message's class for some types and by its cmd string
 * for others. Branches update cached account, user or config data, show dialogs over the current
 * or main activity, or pass a code on to SpecialRespCodeHandler. onEvent is the SDK callback; it
 * delegates to handleNotification and discards the boolean result.
 */
package cn.solrevia.ail.nim;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.solrevia.ail.dialog.ErrorCode207Dialog;
import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.login.RedPacketDialog;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FreeCallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.NewFastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoVerifyMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.SpecialRespCodeHandler;

import client.app.main.RechargeHelper;
import app.core.common.dialog.FreeCallDialogFactory;
import app.core.common.module.tooltip.TooltipDotManager;
import app.core.common.module.verify.IdCardVerifyDialog;
import app.core.common.module.fastvideo.FastVideoInviteManager;

import lib.widget.view.dialog.LoadingDialog;
import lib.base.common.manager.AppActivityManager;

/**
 * 自定义系统消息通知
 */
public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {

    /**
     * Returns true only for payment, VIP, video-verify and red-packet messages, and for a
     * CUSTOM_BOX message with no dialog info. Other handled messages, empty content, unparseable
     * content and the early exits all return false.
     */
    public final boolean handleNotification(CustomNotification customNotification) {
        String content = customNotification.getContent();
        // Null or empty content skips every branch and falls through to return false.
        if (!TextUtils.isEmpty(content)) {
            BaseCustomMsg baseCustomMsg = CustomMsgParser.parseMsg(content);
            // A payload the parser cannot map to a message type is treated as not handled.
            if (baseCustomMsg == null) return false;

            if (baseCustomMsg instanceof PaymentMsg) {
                //充值成功通知的消息
                PaymentMsg msg = (PaymentMsg) baseCustomMsg;
                //关闭充值页面
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                // The recharge callback and the finish call apply to whatever activity is on top,
                // and only when one exists. The cached balance below is updated either way.
                if (activity != null) {
                    // Concatenating with an empty string turns the recharge value into the text
                    // the helper expects.
                    RechargeHelper.onRechargeSuccess(activity, msg.recharge + "");
                    activity.finish();
                }
                // Sets the gold balance from the message on the cached account and stores it back.
                // Nothing changes if no account is cached.
                MyAccount myAccount = PayBiz.getMyAccount();
                if (myAccount != null) {
                    myAccount.realmSet$gold(msg.goldcoin);
                    PayBiz.setMyAccount(myAccount);
                }
                return true;
            } else if (baseCustomMsg instanceof PaymentVIPMsg) {
                // VIP 充值成功
                PaymentVIPMsg msg = (PaymentVIPMsg) baseCustomMsg;
                // Copies the VIP value from the message into the cached user and saves it. It is
                // skipped when no user is cached.
                UserInfo userInfo = UserBiz.getUserInfo();
                if (userInfo != null) {
                    userInfo.realmSet$vip(msg.vip);
                    UserBiz.setUserInfo(userInfo);
                }
                return true;
            } else if (baseCustomMsg instanceof VideoVerifyMsg) {
                VideoVerifyMsg msg = (VideoVerifyMsg) baseCustomMsg;
                UserInfo userInfo = UserBiz.getUserInfo();
                if (userInfo != null) {
                    // Maps the status to a flag: status 1 stores 1, and any other value, for
                    // example 2, stores 0.
                    userInfo.realmSet$videoVerified(msg.status == 1 ? 1 : 0);
                    UserBiz.setUserInfo(userInfo);
                }
                return true;
            }

            // 有红包消息了
            else if (baseCustomMsg instanceof RedPacketMsg) {
                RedPacketMsg msg = (RedPacketMsg) baseCustomMsg;
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                // A non-closeable red-packet dialog is shown over the top activity only if it
                // exists and is not finishing. The cast assumes that activity is a
                // FragmentActivity.
                if (activity != null && !activity.isFinishing()) {
                    RedPacketDialog redPacketDialog = new RedPacketDialog().setCloseable(false).setRedPacket(msg.toRedpacket());
                    redPacketDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                }
                return true;
            } else if (baseCustomMsg instanceof GuardMsg) {
                // 守护成功
                GuardUtils.showGuardSuccessDialog((GuardMsg) baseCustomMsg);
            } else if (baseCustomMsg instanceof UpdateExtMsg) {
                // 用户资料缓存
                UpdateExtMsg msg = (UpdateExtMsg) baseCustomMsg;
                // Caches the message's full JSON under its user id, so a later message for the
                // same user overwrites the earlier entry.
                PropertiesUtil.getInstance().put(msg.userid, baseCustomMsg.toJson(false));
            } else if ("FULLSCREEN".equals(baseCustomMsg.cmd)) {
                // From here on, branches choose by cmd and then cast. Each cast relies on the
                // parser returning the matching subclass for that cmd.
                FullScreenMsg msg = (FullScreenMsg) baseCustomMsg;
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                // Full-screen navigation happens only when the top activity is MainActivity and
                // the target is non-empty.
                if (activity != null && !activity.isFinishing() && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // 跳转全屏
                    if (!TextUtils.isEmpty(msg.target)) {
                        mainActivity.showFullScreen(msg.target);
                    }
                }

            } else if ("CUSTOM_BOX".equals(baseCustomMsg.cmd)) {
                CommonTextMsg commonTextMsg = (CommonTextMsg) baseCustomMsg;
                // Without dialog info there is nothing to show, so the message counts as handled.
                if (commonTextMsg.errorDialogInfo == null) return true;
                // Codes 207 and 208 go to MainActivity looked up by class, even when another page
                // is on top. Any other code shows ErrorCode207Dialog over the current activity.
                if ("207".equals(commonTextMsg.code) || "208".equals(commonTextMsg.code)) {
                    MainActivity mainActivity = (MainActivity) AppActivityManager.getInstance().getActivity(MainActivity.class);
                    if (mainActivity != null && !mainActivity.isFinishing()) {
                        mainActivity.showCustomBox(commonTextMsg);
                    }
                } else {
                    Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        ErrorCode207Dialog errorCode207Dialog = new ErrorCode207Dialog().setErrorInfo(commonTextMsg.errorDialogInfo);
                        errorCode207Dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    }
                }
            } else if ("video_joinroom_invite".equals(baseCustomMsg.cmd)) {
                AVChatProfile.getInstance().iscanShowFastDia();
            } else if ("supeiVideo".equals(baseCustomMsg.cmd)) {
                // The invite is shown only when the profile call returns false.
                if (!AVChatProfile.getInstance().iscanShowFastDia()) {
                    FastVideoInviteManager.getInstance().showInvite((NewFastVideoInviteMsg) baseCustomMsg);
                }
            } else if ("GlobalPopUp".equals(baseCustomMsg.cmd)) {
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                // The popup is skipped during an ongoing audio/video chat or when no live activity
                // is on top.
                if (activity != null && !activity.isFinishing() && !AVChatProfile.getInstance().isAVChatting()) {
                    try {
                        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
                        // A limited value of 1 suppresses the free-call dialog. If no config is
                        // cached, the resulting exception is caught below and the dialog is not
                        // shown.
                        if (initConfig.realmGet$config().realmGet$limited() != 1) {
                            FreeCallDialogFactory.create(activity, (FreeCallMsg) baseCustomMsg).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("SYSTEM_PROMPT".equals(baseCustomMsg.cmd)) {
                GlobalTipsMsg tipsMsg = (GlobalTipsMsg) baseCustomMsg;

                // Turns the tip into a Message whose what is the tip's code and whose obj depends
                // on that code.
                Message msg = new Message();
                msg.what = tipsMsg.code;
                // Code 202 carries an ErrorButtonInfo with the content and button text. Code 207
                // carries data_err, and 200 or 201 carry the content string. Any other code, for
                // example 300, is sent with a null obj.
                if (msg.what == 202) {
                    ErrorButtonInfo info = new ErrorButtonInfo();
                    info.content = tipsMsg.content;
                    info.button = tipsMsg.button;
                    msg.obj = info;
                } else if (msg.what == 207) {
                    msg.obj = tipsMsg.data_err;
                } else if (msg.what == 200 || msg.what == 201) {
                    msg.obj = tipsMsg.content;
                }
                // The message is dropped when no handler is registered.
                if (SpecialRespCodeHandler.getHandler() != null) {
                    SpecialRespCodeHandler.sendMsg(msg);
                }
            } else if ("TOOLTIP_DOT".equals(baseCustomMsg.cmd)) {
                // Tooltip-dot state is handed off entirely to the manager.
                TooltipDotManager.getInstance().handleTooltip((ToolTipsMsg) baseCustomMsg);
            } else if ("show_luck_draw".equals(baseCustomMsg.cmd) || "hidden_luck_draw".equals(baseCustomMsg.cmd)) {
                //是否显示抽奖
                InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
                // Without a cached config there is nothing to change yet.
                if (initConfig == null) return false;
                // show_luck_draw stores "1" and hidden_luck_draw stores "0" in is_frist_pay.
                if ("show_luck_draw".equals(baseCustomMsg.cmd)) {
                    initConfig.realmSet$is_frist_pay("1");
                } else {
                    initConfig.realmSet$is_frist_pay("0");
                }
                // Saving the modified config back to the cache makes later readers see the new
                // flag.
                DbCacheManager.getInstance().setInitConfig(initConfig);
            } else if ("check_id_card".equals(baseCustomMsg.cmd)) {
                UserCardVerifyMsg userCardVerifyMsg = (UserCardVerifyMsg) baseCustomMsg;
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                // The dialog needs a page to show over; without a cached user it shows no avatar.
                if (activity == null) return false;
                // The user may be null here; in that case a null avatar is passed to the dialog.
                UserInfo userInfo = UserBiz.getUserInfo();
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                IdCardVerifyDialog idCardVerifyDialog = IdCardVerifyDialog.newInstance(activity, userCardVerifyMsg.name, userCardVerifyMsg.id_card);
                idCardVerifyDialog.setLoadingDialog(loadingDialog);
                // The loading dialog is attached before showing, so the verify dialog can use it
                // while it works.
                idCardVerifyDialog.showWithAvatar(userInfo != null ? userInfo.realmGet$avatar() : null);
            } else if (baseCustomMsg instanceof CommonTextMsg) {
                "custom_sayhello".equals(((CommonTextMsg) baseCustomMsg).text_ext);
            }
        }

        // Every branch that does not return early ends here, so its message is reported as not
        // handled.
        return false;
    }

    /**
     * The SDK delivers each custom notification here, and the handled flag is not used on this
     * path.
     */
    @Override
    public void onEvent(CustomNotification message) {
        handleNotification(message);
    }
}
