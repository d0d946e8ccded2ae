/*
 * Connects SearchFragment's fields to views in its layout and sends search button taps to
 * onViewClicked. The constructor keeps the button view so that unbind can remove its listener.
 * unbind then clears the fields and can be called only once.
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

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment target;

  public View searchButtonView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view has the
    // wrong type.
    target.etUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'etUserid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchButtonView = view;
    // The debouncing listener ignores a repeated tap that arrives with the first, so one tap gives
    // one lookup.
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
    SearchFragment target = this.target;
    // Throws on a second call because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserid = null;
    target.btnSearch = null;

    // Detaching the listener stops the button from calling into a fragment whose views are
    // released.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
