/*
 * Drives the pre-match screen for a quick video match. init() reads the saved match-type flag and
 * the cached user's gender to choose the title and whether the start button shows, then attaches a
 * MatchPresenter with this view. click() is the single handler for all tappable views. It switches
 * between the two match-type tabs, saving the choice each time; flips the supei flag between "1"
 * and "0"; toggles the video flag; and hands start and close requests to the inherited callback. A
 * start request opens a LoadingDialog, which stays up until setStartButton or detachment dismisses
 * it, and setStartButton(false) moves the screen into its matching state.
 */
package cn.solrevia.ail.module.fastav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solrevia.ail.module.audio.WaveView;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.lib.common.MatchPresenter;
import app.base.lib.common.image.ImageLoader;
import lib.widget.view.dialog.LoadingDialog;

/**
 * 快速匹配view
 */
public class PreFastVideoView extends BaseFastView implements MatchPresenter.MatchView {
    /**
     * These fields are set by PreFastVideoView_ViewBinding's constructor and set back to null by
     * its unbind(), so any method that touches them must run between those two calls.
     */
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head)
    public ImageView iv_head;
    @BindView(com.netease.nim.demo.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_title_desc)
    public TextView tvTipsTitle;
    @BindView(R.id.tv_desc)
    public TextView tvTipsDesc;
    @BindView(R.id.btnStart)
    public View btnStart;
    @BindView(R.id.btn_ordinary)
    public View btn_ordinary;
    @BindView(R.id.btn_high)
    public View btn_high;
    @BindView(R.id.type_unlimited_ll)
    public View type_unlimited_ll;
    @BindView(R.id.type_different_ll)
    public View type_different_ll;
    @BindView(R.id.bottom_unlimited_ll)
    public View bottom_unlimited_ll;
    @BindView(R.id.bottom_different_ll)
    public View bottom_different_ll;
    @BindView(R.id.type_unlimited_tv)
    public TextView type_unlimited_tv;
    @BindView(R.id.type_different_tv)
    public TextView type_different_tv;
    @BindView(R.id.normal_tips_tv)
    public TextView normal_tips_tv;
    @BindView(R.id.normal_tv)
    public TextView normal_tv;
    @BindView(R.id.free_time_tv)
    public TextView free_time_tv;
    @BindView(R.id.ordinary_tips_tv)
    public TextView ordinary_tips_tv;
    @BindView(R.id.ordinary_limit_tv)
    public TextView ordinary_limit_tv;
    @BindView(R.id.ordinary_btn)
    public TextView ordinary_btn;
    @BindView(R.id.ordinary_times_tv)
    public TextView ordinary_times_tv;
    @BindView(R.id.high_limit_tv)
    public TextView high_limit_tv;
    @BindView(R.id.high_btn)
    public TextView high_btn;
    @BindView(R.id.high_times_tv)
    public TextView high_times_tv;
    @BindView(R.id.tv_sy)
    public TextView tv_sy;
    @BindView(R.id.iv_state)
    public ImageView iv_state;
    @BindView(R.id.v_wave)
    public WaveView v_wave;
    @BindView(R.id.video_control_tv)
    public TextView video_control_tv;
    @BindView(R.id.ll_state)
    public LinearLayout ll_state;

    /**
     * Created on the first start click or the first startShakeMatch() call, then reused;
     * setStartButton and onDetachedFromWindow dismiss it.
     */
    public LoadingDialog progressDialog;
    public MatchPresenter matchPresenter;
    /**
     * True selects the type_different tab and false selects type_unlimited; it is loaded from
     * FAST_MATCH_TYPE in init() and written back on every refreshTypeViews() call.
     */
    public boolean differentType;

    public boolean fromMain = false;
    /**
     * Only "1" counts as on and shows supei_vis; any other value shows supei_hid. A tap turns "1"
     * into "0" and turns anything else, including a value from bindMatchInfo, into "1".
     */
    public String supei = "1";
    /**
     * Always the inverse of video_control_tv's selected state after a tap; read through
     * isVideoEnabled().
     */
    public boolean videoEnabled = true;

    /**
     * Only this constructor sets fromMain, before init() reads it. The XML constructors leave it
     * false until setIsFromMain is called.
     */
    public PreFastVideoView(@NonNull Context context, boolean fromMain) {
        super(context, false);
        this.fromMain = fromMain;
        init();
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_match;
    }

    @Override
    public void init() {
        // The rest of this method uses bound views, so they must already be bound when
        // super.init() returns.
        super.init();
        // Falls back to false, the unlimited tab, when nothing has been saved yet.
        differentType = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, false);
        this.matchPresenter = new MatchPresenter();
        this.matchPresenter.attachView(this);
        UserInfo info = DbCacheManager.getInstance().getUserInfo();
        // Only gender 1 hides tv_sy, and it hides the start button too when opened from main. A
        // null user or any other gender always gets the visible button and the "视频速配" title.
        if (info != null && info.realmGet$gender() == 1) {
            if (fromMain) {
                btnStart.setVisibility(GONE);
                tvTitle.setText("摇一摇");
            } else {
                btnStart.setVisibility(VISIBLE);
                tvTitle.setText("视频速配");
            }
            tv_sy.setVisibility(GONE);
        } else {
            btnStart.setVisibility(VISIBLE);
            tvTitle.setText("视频速配");
            tv_sy.setVisibility(VISIBLE);
        }
        // Besides drawing the tabs, this writes differentType straight back to preferences.
        refreshTypeViews();
    }

    /**
     * Keeps exactly one tab selected and shows only the matching bottom panel. For example,
     * differentType true selects type_different_ll, shows bottom_different_ll and
     * ordinary_tips_tv, and hides bottom_unlimited_ll.
     */
    public final void refreshTypeViews() {
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);
        if (differentType) {
            this.bottom_unlimited_ll.setVisibility(GONE);
            this.bottom_different_ll.setVisibility(VISIBLE);
            ordinary_tips_tv.setVisibility(View.VISIBLE);
        } else {
            this.bottom_unlimited_ll.setVisibility(VISIBLE);
            this.bottom_different_ll.setVisibility(GONE);
            ordinary_tips_tv.setVisibility(View.GONE);
        }
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, differentType);
    }

    /**
     * Handles eight views and dispatches on view id; the binding class routes every one of them
     * here.
     */
    @OnClick({R.id.iv_close, R.id.iv_state, R.id.btnStart, R.id.type_unlimited_ll, R.id.type_different_ll, R.id.btn_ordinary, R.id.btn_high, R.id.video_control_tv})
    public void click(View view) {
        if (view.getId() == R.id.iv_close) {
            if (callback != null) {
                callback.closeActivity();
            }
        } else if (view.getId() == R.id.iv_state) {
            // Example: "1" becomes "0"; "0", or any other string, becomes "1". The icon and the
            // callback then receive the new value.
            supei = "1".equals(supei) ? "0" : "1";
            iv_state.setImageResource("1".equals(supei) ? R.drawable.supei_vis : R.drawable.supei_hid);
            if (callback != null) {
                callback.onSupeiChanged(supei);
            }
        } else if (view.getId() == R.id.btnStart || view.getId() == R.id.btn_ordinary || view.getId() == R.id.btn_high) {
            // All three start buttons take this path. With no callback set, nothing happens, not
            // even the dialog.
            if (callback != null) {
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(getContext());
                }
                progressDialog.show();
                if (view.getTag() != null) {
                    FastTextBean.SelectListDTO.UnlimitedDTO.BtnListDTO dto = (FastTextBean.SelectListDTO.UnlimitedDTO.BtnListDTO) view.getTag();
                    callback.startMatch();
                } else {
                    callback.startMatch();
                }
            }
        } else if (view.getId() == R.id.type_unlimited_ll) {
            // The tab is redrawn and saved only when the type actually changes, so tapping the tab
            // that is already selected does nothing.
            if (differentType) {
                differentType = false;
                refreshTypeViews();
            }
        } else if (view.getId() == R.id.type_different_ll) {
            if (!differentType) {
                differentType = true;
                refreshTypeViews();
            }
        } else if (view.getId() == R.id.video_control_tv) {
            // Example: the first tap selects the control, so videoEnabled becomes false; a second
            // tap sets it back to true.
            video_control_tv.setSelected(!video_control_tv.isSelected());
            videoEnabled = !video_control_tv.isSelected();
        }
    }

    /**
     * Puts the screen into the same shake state that init() uses when opened from main, and shows
     * the dialog without calling the callback. Any exception is printed rather than thrown to the
     * caller.
     */
    public void startShakeMatch() {
        try {
            btnStart.setVisibility(View.GONE);
            tvTitle.setText("摇一摇");
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(getContext());
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fromMain here is the parameter, not the field. info is read only when fromMain is true, and
     * it must then be non-null. The tab selection and the bottom panels both follow differentType.
     */
    public void refreshMatchState(boolean fromMain, UserInfo info) {
        if (fromMain) {
            ImageLoader.loadImage(info.realmGet$avatar(), iv_head);
            free_time_tv.setVisibility(View.GONE);
            ll_state.setVisibility(View.VISIBLE);
        }
        // Draws the same tab and panel state as refreshTypeViews() but does not save
        // differentType.
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);
        this.bottom_unlimited_ll.setVisibility(differentType ? GONE : VISIBLE);
        this.bottom_different_ll.setVisibility(differentType ? VISIBLE : GONE);
        ordinary_tips_tv.setVisibility(differentType ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // The dialog is dismissed before super runs, so it does not stay on screen after the view
        // has left its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The body is empty, so calls to vibrate() have no effect on this view.
     */
    @Override
    @RequiresPermission("android.permission.VIBRATE")
    public void vibrate() {

    }

    /**
     * bean must be non-null, while info may be null; tv_match_hint must exist in this view's tree
     * or findViewById returns null. The supei value from the bean replaces whatever the user
     * toggled locally.
     */
    public void bindMatchInfo(UserInfo info, FastTextBean bean) {
        findViewById(R.id.tv_match_hint).setVisibility(View.GONE);
        if (info != null) {
            ImageLoader.loadImage(info.realmGet$avatar(), iv_head);
            ll_state.setVisibility(GONE);
        }
        this.supei = bean.getSupei();
        iv_state.setImageResource("1".equals(supei) ? R.drawable.supei_vis : R.drawable.supei_hid);
        this.tvTipsTitle.setText(bean.getTextOne());
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * Only stores the flag. Nothing on screen changes, and init() sees the new value only if it
     * runs after this call.
     */
    public void setIsFromMain(boolean fromMain) {
        this.fromMain = fromMain;
    }

    /**
     * isShow is a Boolean that gets unboxed, so passing null throws. true only makes the start
     * button clickable again and leaves visibility unchanged. false hides all three start buttons
     * and starts the wave animation with speed 1000 and duration 4000 ms.
     */
    public void setStartButton(Boolean isShow) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isShow) {
            btnStart.setClickable(true);
        } else {
            this.tvTipsTitle.setText("正在为您匹配");
            btnStart.setVisibility(View.GONE);
            btn_ordinary.setVisibility(View.GONE);
            btn_high.setVisibility(View.GONE);
            v_wave.setColor(ContextCompat.getColor(getContext(), R.color.black_80_alpha));
            v_wave.setSpeed(1000);
            v_wave.setDuration(4000L);
            v_wave.start();
        }
    }
}
