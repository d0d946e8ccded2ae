/*
 * Wires FastVideoControlView to its inflated layout: the constructor looks up each required view,
 * stores it in the view's fields, and attaches click listeners that forward to click; unbind
 * undoes all of it. Views that carry a listener are also kept in this object's own fields, so
 * unbind can detach them, including four that the target never stores.
 */
package cn.solrevia.ail.module.fastav;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class FastVideoControlView_ViewBinding implements Unbinder {
  public FastVideoControlView target;

  /**
   * Views holding a click listener, kept only so unbind can clear it; switch_camera, msg_input,
   * btn_send and btn_gift are reachable only here.
   */
  public View btnComboView;
  public View btnMuteView;
  public View btnSpeakerView;
  public View btnCloseCameraView;
  public View switchCameraView;
  public View msgInputView;
  public View btnSendView;
  public View btnGiftView;

  @UiThread
  public FastVideoControlView_ViewBinding(final FastVideoControlView target, View source) {
    this.target = target;

    View view;
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.functionBar = Utils.findRequiredView(source, R.id.function_bar, "field 'functionBar'");
    target.inputBar = Utils.findRequiredView(source, R.id.input_bar, "field 'inputBar'");
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'click'");
    target.btn_combo = view;
    btnComboView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, then hands the view to
    // click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btn_mute' and method 'click'");
    // Looked up once and then cast, so the same View becomes the typed field and keeps the
    // listener.
    target.btn_mute = Utils.castView(view, R.id.btn_mute, "field 'btn_mute'", ImageView.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btn_speaker' and method 'click'");
    target.btn_speaker = Utils.castView(view, R.id.btn_speaker, "field 'btn_speaker'", ImageView.class);
    btnSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btn_close_camera' and method 'click'");
    target.btn_close_camera = Utils.castView(view, R.id.btn_close_camera, "field 'btn_close_camera'", ImageView.class);
    btnCloseCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bg_img_left = Utils.findRequiredViewAsType(source, R.id.bg_img_left, "field 'bg_img_left'", ImageView.class);
    target.bg_img_right = Utils.findRequiredViewAsType(source, R.id.bg_img_right, "field 'bg_img_right'", ImageView.class);
    // Bound only as a click target; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.switch_camera, "method 'click'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_input, "method 'click'");
    msgInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'click'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'click'");
    btnGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastVideoControlView target = this.target;
    // target is cleared first, so a second call throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set on the target is nulled; release's null checks cover the views it touches
    // afterwards.
    target.tv_nickname = null;
    target.chronometer = null;
    target.functionBar = null;
    target.inputBar = null;
    target.et_input = null;
    target.recyclerView = null;
    target.globalAnimView = null;
    target.btn_combo = null;
    target.giftIv = null;
    target.timeTv = null;
    target.btn_mute = null;
    target.btn_speaker = null;
    target.btn_close_camera = null;
    target.bg_img_left = null;
    target.bg_img_right = null;

    // All eight listeners are removed so the detached views no longer call into the target.
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnSpeakerView.setOnClickListener(null);
    btnSpeakerView = null;
    btnCloseCameraView.setOnClickListener(null);
    btnCloseCameraView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    msgInputView.setOnClickListener(null);
    msgInputView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
  }
}
