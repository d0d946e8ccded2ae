/*
 * Binds HomeRecommendHeadView's rv_recommend field and routes debounced taps on the
 * tv_recommend_change view to its onClick method. unbind clears the field and removes that
 * listener.
 */
package cn.solrevia.ail.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class HomeRecommendHeadView_ViewBinding implements Unbinder {
  public HomeRecommendHeadView target;

  public View recommendChangeView;

  @UiThread
  public HomeRecommendHeadView_ViewBinding(final HomeRecommendHeadView target, View source) {
    this.target = target;

    View view;
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // The change button has no field on the view. It is kept in recommendChangeView only so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_recommend_change, "method 'onClick'");
    recommendChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendHeadView target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;

    recommendChangeView.setOnClickListener(null);
    recommendChangeView = null;
  }
}
