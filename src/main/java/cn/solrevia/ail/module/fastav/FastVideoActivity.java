/*
 * Runs the quick-match video page in a plain FrameLayout. It first shows PreFastVideoView, whose
 * MatchPresenter runs the match and reports back through onMatched. A match builds peerInfo from
 * the start info and swaps in FastVideoControlView, which then receives NIM custom notifications
 * and the peer's custom messages through onCallMsg. The activity serves as the callback for both
 * panels and for the overlay's controls, and it keeps supei and spend from their reports.
 * onDestroy unregisters both NIM observers and releases the overlay and the presenter.
 */
package cn.solrevia.ail.module.fastav;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.base.lib.common.MatchPresenter;

/**
 * The fast video (supei) page: shows the match panel; its start button asks the server for a
 * match, and a match replaces the panel by the call overlay with the start info and the peer.
 */
public class FastVideoActivity extends FragmentActivity implements BaseFastView.Callback, MatchPresenter.MatchListener, FastVideoControlView.ControlCallback {

    /** Extra: start the match as soon as the page opens (a shake in the discovery tab). */
    public static final String EXTRA_START_MATCH = "start_match";

    public FrameLayout container;
    public PreFastVideoView matchView;
    public FastVideoControlView controlView;
    /**
     * Set together with peerInfo in onMatched, and null before a match.
     */
    public FastVideoStartInfo startInfo;
    public UserInfo peerInfo;
    /**
     * The supei switch of the match panel ("1" visible, "0" hidden) as last reported by it.
     */
    public String supei;
    /**
     * Gold spent on the call so far, as the call overlay reports it.
     */
    public int spend;

    /**
     * Hands custom notifications (black screen, barrages, prizes) to the call overlay.
     */
    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // A null parse result is dropped by onCallMsg's check.
            onCallMsg(CustomMsgParser.parseMsg(notification.getContent()));
        }
    };

    /**
     * Hands the peer's custom messages (text, gifts) to the call overlay.
     */
    public final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                // Only custom attachments in the matched peer's session are forwarded, so every
                // message received before a match is ignored.
                if (peerInfo != null && peerInfo.realmGet$userid().equals(message.getSessionId())
                        && message.getAttachment() instanceof BaseCustomMsg) {
                    onCallMsg((BaseCustomMsg) message.getAttachment());
                }
            }
        }
    };

    public void onCallMsg(BaseCustomMsg msg) {
        // Before a match there is no overlay, so messages are dropped rather than queued.
        if (controlView != null && msg != null) {
            controlView.onNewNotification(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        matchView = new PreFastVideoView(this, false);
        matchView.setCallback(this);
        container.addView(matchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both observers registered here are removed in onDestroy by passing false.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
        // The match starts only after matchView has been created, since startMatch needs its
        // presenter.
        if (getIntent().getBooleanExtra(EXTRA_START_MATCH, false)) {
            startMatch();
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onSupeiChanged(String supei) {
        this.supei = supei;
    }

    @Override
    public void startMatch() {
        // Does nothing if the panel has no presenter.
        if (matchView != null && matchView.matchPresenter != null) {
            matchView.matchPresenter.startMatch(this);
        }
    }

    @Override
    public void onMatched(FastVideoStartInfo info) {
        // A result that arrives after the page closes, or one without data, is ignored and the
        // match panel stays.
        if (isFinishing() || isDestroyed() || info == null || info.data == null) {
            return;
        }
        startInfo = info;
        peerInfo = new UserInfo();
        peerInfo.realmSet$userid(info.data.userid);
        peerInfo.realmSet$nickname(info.data.nickname);
        peerInfo.realmSet$avatar(info.data.avatar);
        showControlView();
    }

    /**
     * Replaces the match panel by the call overlay. updateNickname gets this user's own id as its
     * selfId argument, as its parameter name says.
     */
    public void showControlView() {
        controlView = new FastVideoControlView(this);
        controlView.setCallback(this);
        controlView.setControlCallBack(this);
        controlView.setStartInfo(startInfo);
        // A callVersion that isn't a number falls back to 1.
        controlView.setCall_version(parseCallVersion(startInfo.data.callVersion));
        UserInfo self = UserBiz.getUserInfo();
        controlView.updateNickname(peerInfo, self != null ? self.realmGet$userid() : null);
        // The match panel is removed, and the overlay takes the whole page.
        container.removeAllViews();
        container.addView(controlView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static int parseCallVersion(String callVersion) {
        try {
            // For example, "2" gives 2, while null or "v2" throws and gives 1.
            return Integer.parseInt(callVersion);
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public void switchCamera() {
        AVChatManager.getInstance().switchCamera();
    }

    @Override
    public void onCameraStateChanged(boolean closed) {
        // This page shows no camera preview, so there is no layout to adjust.
    }

    @Override
    public void updateSpend() {
        if (controlView != null) {
            // spend copies the overlay's figure at the moment the overlay calls updateSpend.
            spend = controlView.getSpend();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controlView != null) {
            controlView.onActivityResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The observers are removed before the overlay is released, so no event reaches it
        // afterwards.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        if (controlView != null) {
            controlView.release();
        }
        if (matchView != null && matchView.matchPresenter != null) {
            // The presenter is detached whether or not a match happened.
            matchView.matchPresenter.detachView();
        }
        super.onDestroy();
    }
}
