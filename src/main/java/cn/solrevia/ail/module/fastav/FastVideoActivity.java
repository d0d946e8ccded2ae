package cn.solrevia.ail.module.fastav;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.lib.common.MatchPresenter;

/**
 * The fast video (supei) page: shows the match panel; its start button asks the server for a
 * match, and a match replaces the panel by the call overlay with the start info and the peer.
 */
public class FastVideoActivity extends FragmentActivity implements BaseFastView.Callback, MatchPresenter.MatchListener, FastVideoControlView.ControlCallback {

    public FrameLayout container;
    public PreFastVideoView matchView;
    public FastVideoControlView controlView;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        matchView = new PreFastVideoView(this, false);
        matchView.setCallback(this);
        container.addView(matchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
        if (matchView != null && matchView.matchPresenter != null) {
            matchView.matchPresenter.startMatch(this);
        }
    }

    @Override
    public void onMatched(FastVideoStartInfo info) {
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
        controlView.setCall_version(parseCallVersion(startInfo.data.callVersion));
        UserInfo self = UserBiz.getUserInfo();
        controlView.updateNickname(peerInfo, self != null ? self.realmGet$userid() : null);
        container.removeAllViews();
        container.addView(controlView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static int parseCallVersion(String callVersion) {
        try {
            return Integer.parseInt(callVersion);
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public void switchCamera() {
        // This page shows no camera preview, so there is no view to switch.
    }

    @Override
    public void onCameraStateChanged(boolean closed) {
        // This page shows no camera preview, so there is no layout to adjust.
    }

    @Override
    public void updateSpend() {
        if (controlView != null) {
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
        if (controlView != null) {
            controlView.release();
        }
        if (matchView != null && matchView.matchPresenter != null) {
            matchView.matchPresenter.detachView();
        }
        super.onDestroy();
    }
}
