/*
 * Connects a PreFastVideoView to the views under a given root. The constructor looks up each
 * required id, stores the view in the matching public field of the target, and attaches a
 * debouncing click listener that calls target.click(view) on eight of them. Those eight views are
 * also kept in this object's own fields. unbind() reverses the work: it clears the target
 * reference, nulls every field it set on the target, then detaches each stored listener. The
 * constructor must come first, and unbind() can succeed only once per binding.
 */
package cn.solrevia.ail.module.fastav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solrevia.ail.module.audio.WaveView;

import com.netease.yunxin.nertc.nertcvideocall.R;

/**
 * Implements ButterKnife's Unbinder, so a holder of this object can release the view references
 * through unbind().
 */
public class PreFastVideoView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks a binding that has already been
     * cleared.
     */
    public PreFastVideoView target;

    /**
     * The click sources are kept here because unbind() nulls the target's fields before it removes
     * the listeners.
     */
    public View stateClickView;
    public View closeClickView;
    public View startClickView;
    public View ordinaryClickView;
    public View highClickView;
    public View unlimitedClickView;
    public View differentClickView;
    public View videoControlClickView;

    /**
     * Must run on the UI thread. Each lookup fails with an exception quoting its description
     * string if the id is missing or the view has the wrong type.
     */
    @UiThread
    public PreFastVideoView_ViewBinding(PreFastVideoView target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head, "field 'iv_head'", ImageView.class);
        // Fetched as a plain View first because the same object serves as both the target field
        // and the click source.
        View iv_state = Utils.findRequiredView(source, R.id.iv_state, "field 'iv_state' and method 'click'");
        target.iv_state = Utils.castView(iv_state, R.id.iv_state, "field 'iv_state'", ImageView.class);
        stateClickView = iv_state;
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
        // double tap does not reach click() twice.
        iv_state.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
        target.v_wave = Utils.findRequiredViewAsType(source, R.id.v_wave, "field 'v_wave'", WaveView.class);
        // Ids here come from several R classes; each must resolve to the id that the layout uses
        // and that click() compares against, or that branch in click() never matches.
        View iv_close = Utils.findRequiredView(source, com.dalretec.modellib.R.id.iv_close, "field 'ivClose' and method 'click'");
        target.ivClose = Utils.castView(iv_close, com.dalretec.modellib.R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeClickView = iv_close;
        iv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tvTipsTitle'", TextView.class);
        target.tvTipsDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvTipsDesc'", TextView.class);
        // Stored without a cast because the field's declared type is View.
        View btn_start = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'click'");
        target.btnStart = btn_start;
        startClickView = btn_start;
        btn_start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        View btn_ordinary = Utils.findRequiredView(source, R.id.btn_ordinary, "field 'btn_ordinary' and method 'click'");
        target.btn_ordinary = btn_ordinary;
        ordinaryClickView = btn_ordinary;
        btn_ordinary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        View btn_high = Utils.findRequiredView(source, R.id.btn_high, "field 'btn_high' and method 'click'");
        target.btn_high = btn_high;
        highClickView = btn_high;
        btn_high.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        View type_unlimited_ll = Utils.findRequiredView(source, R.id.type_unlimited_ll, "field 'type_unlimited_ll' and method 'click'");
        target.type_unlimited_ll = type_unlimited_ll;
        unlimitedClickView = type_unlimited_ll;
        type_unlimited_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        View type_different_ll = Utils.findRequiredView(source, R.id.type_different_ll, "field 'type_different_ll' and method 'click'");
        target.type_different_ll = type_different_ll;
        differentClickView = type_different_ll;
        type_different_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        // The two bottom panels are bound as plain Views with no listener; click() never sees
        // them.
        target.bottom_unlimited_ll = Utils.findRequiredView(source, R.id.bottom_unlimited_ll, "field 'bottom_unlimited_ll'");
        target.bottom_different_ll = Utils.findRequiredView(source, R.id.bottom_different_ll, "field 'bottom_different_ll'");

        // These text views are bound only as fields and have no listeners.
        target.type_unlimited_tv = Utils.findRequiredViewAsType(source, R.id.type_unlimited_tv, "field 'type_unlimited_tv'", TextView.class);
        target.type_different_tv = Utils.findRequiredViewAsType(source, R.id.type_different_tv, "field 'type_different_tv'", TextView.class);
        target.normal_tips_tv = Utils.findRequiredViewAsType(source, R.id.normal_tips_tv, "field 'normal_tips_tv'", TextView.class);
        target.normal_tv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normal_tv'", TextView.class);
        target.free_time_tv = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'free_time_tv'", TextView.class);
        target.ordinary_tips_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_tips_tv, "field 'ordinary_tips_tv'", TextView.class);
        target.ordinary_limit_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_limit_tv, "field 'ordinary_limit_tv'", TextView.class);
        target.ordinary_btn = Utils.findRequiredViewAsType(source, R.id.ordinary_btn, "field 'ordinary_btn'", TextView.class);
        target.ordinary_times_tv = Utils.findRequiredViewAsType(source, R.id.ordinary_times_tv, "field 'ordinary_times_tv'", TextView.class);
        target.high_limit_tv = Utils.findRequiredViewAsType(source, R.id.high_limit_tv, "field 'high_limit_tv'", TextView.class);
        target.high_btn = Utils.findRequiredViewAsType(source, R.id.high_btn, "field 'high_btn'", TextView.class);
        target.high_times_tv = Utils.findRequiredViewAsType(source, R.id.high_times_tv, "field 'high_times_tv'", TextView.class);
        target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
        // The last of the eight click sources; it is cast to TextView because click() reads and
        // changes its selected state.
        View video_control_tv = Utils.findRequiredView(source, R.id.video_control_tv, "field 'video_control_tv' and method 'click'");
        target.video_control_tv = Utils.castView(video_control_tv, R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
        videoControlClickView = video_control_tv;
        video_control_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreFastVideoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting this to null is what marks the binding as cleared for the check above.
        this.target = null;

        // After this block, any PreFastVideoView method that uses these fields throws a
        // NullPointerException.
        target.iv_head = null;
        target.iv_state = null;
        target.ll_state = null;
        target.v_wave = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.tvTipsTitle = null;
        target.tvTipsDesc = null;
        target.btnStart = null;
        target.btn_ordinary = null;
        target.btn_high = null;
        target.type_unlimited_ll = null;
        target.type_different_ll = null;
        target.bottom_unlimited_ll = null;
        target.bottom_different_ll = null;
        target.type_unlimited_tv = null;
        target.type_different_tv = null;
        target.normal_tips_tv = null;
        target.normal_tv = null;
        target.free_time_tv = null;
        target.ordinary_tips_tv = null;
        target.ordinary_limit_tv = null;
        target.ordinary_btn = null;
        target.ordinary_times_tv = null;
        target.high_limit_tv = null;
        target.high_btn = null;
        target.high_times_tv = null;
        target.tv_sy = null;
        target.video_control_tv = null;

        // Listeners are removed through the saved views, since the target's fields are already
        // null at this point. Nulling each saved view lets it be reclaimed even if this object is
        // kept.
        stateClickView.setOnClickListener(null);
        stateClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        startClickView.setOnClickListener(null);
        startClickView = null;

        ordinaryClickView.setOnClickListener(null);
        ordinaryClickView = null;
        highClickView.setOnClickListener(null);
        highClickView = null;
        unlimitedClickView.setOnClickListener(null);
        unlimitedClickView = null;
        differentClickView.setOnClickListener(null);
        differentClickView = null;
        videoControlClickView.setOnClickListener(null);
        videoControlClickView = null;
    }
}
