/*
 * Binds the views of HomeFragment's layout into the fragment's fields and routes taps on nine of
 * them to the fragment's single onViewClicked(View) method. The constructor does all lookups and
 * listener wiring. unbind() reverses both: it clears the fragment's fields, then removes each
 * listener using the raw view references kept in this class's own fields. The fields here exist
 * only so unbind can reach the clickable views again, including one that has no field on the
 * fragment. The binding holds the fragment in target until unbind runs.
 */
package cn.solrevia.ail.module.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.solrevia.ail.utils.FloatDaziView;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View rlVideoSettingView;

  public View rlAlertSettingView;

  public View layoutVideoVerifyTipView;

  public View tvFailTipsView;

  public View btnSearchView;

  public View actionDragIvView;

  public View flAdView;

  public View btnRefView;

  public View clickableView;

  /**
   * Each required lookup throws if the id is missing from source, so a layout lacking any of these
   * ids fails here rather than on a later click.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // viewPager, tabLayout and pop_msg_view are looked up and typed in one step because they only
    // need a field on the fragment and no click handling.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Clickable views follow one pattern: find the view once, cast it for the fragment's field,
    // keep the uncast view here for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'");
    target.rl_video_setting = Utils.castView(view, R.id.rl_video_setting, "field 'rl_video_setting'", RelativeLayout.class);
    rlVideoSettingView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. All nine listeners
    // call the same onViewClicked, so the fragment must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alert_setting, "field 'rl_alert_setting' and method 'onViewClicked'");
    target.rl_alert_setting = Utils.castView(view, R.id.rl_alert_setting, "field 'rl_alert_setting'", RelativeLayout.class);
    rlAlertSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
    // No cast is needed because the fragment's field for this view is a plain View; the same holds
    // for tv_fail_tips and action_drag_iv.
    target.layoutVideoVerifyTip = view;
    layoutVideoVerifyTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    target.tv_fail_tips = view;
    tvFailTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", ImageButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onViewClicked'");
    target.action_drag_iv = view;
    actionDragIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
    view = Utils.findRequiredView(source, R.id.fl_ad, "field 'fl_ad' and method 'onViewClicked'");
    target.fl_ad = Utils.castView(view, R.id.fl_ad, "field 'fl_ad'", FloatDaziView.class);
    flAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ref, "field 'btn_ref' and method 'onViewClicked'");
    target.btn_ref = Utils.castView(view, R.id.btn_ref, "field 'btn_ref'", ImageButton.class);
    btnRefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_vip_onclick is bound only for its click, with no fragment field. It is kept in
    // clickableView solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_vip_onclick, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second unbind call hits the
    // null check and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is reset, so the fragment no longer holds views from
    // this layout.
    target.viewPager = null;
    target.rl_video_setting = null;
    target.rl_alert_setting = null;
    target.tabLayout = null;
    target.layoutVideoVerifyTip = null;
    target.tv_fail_tips = null;
    target.btn_search = null;
    target.action_drag_iv = null;
    target.pop_msg_view = null;
    target.fl_ad = null;
    target.btn_ref = null;

    // Each anonymous listener captures the fragment. Removing them stops the views from keeping
    // the fragment reachable after unbind.
    rlVideoSettingView.setOnClickListener(null);
    rlVideoSettingView = null;
    rlAlertSettingView.setOnClickListener(null);
    rlAlertSettingView = null;
    layoutVideoVerifyTipView.setOnClickListener(null);
    layoutVideoVerifyTipView = null;
    tvFailTipsView.setOnClickListener(null);
    tvFailTipsView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    actionDragIvView.setOnClickListener(null);
    actionDragIvView = null;
    flAdView.setOnClickListener(null);
    flAdView = null;
    btnRefView.setOnClickListener(null);
    btnRefView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
