/*
 * Connects SearchActivity's fields to views in the inflated layout and sends search button taps to
 * onViewClicked. The constructor fills the fields and keeps the button view so that unbind can
 * detach its listener later. unbind clears the fields, the listener and its own references, and
 * can run only once.
 */
package cn.solrevia.ail.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View searchButtonView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view has another type.
    target.etUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchButtonView = view;
    // The debouncing listener drops a repeated tap that arrives together with the first, so one
    // tap starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserid = null;
    target.btnSearch = null;

    // Removes the click listener so the button no longer calls into the released activity.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
