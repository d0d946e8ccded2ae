/*
 * Gives a fragment version of the id search: the user enters an id, the user is looked up, and the
 * profile opens. The binding class fills etUserid and btnSearch and sends taps to onViewClicked.
 * initView creates the loading dialog and keyboard service, which the click handler uses. A tap
 * hides the keyboard, rejects blank input, and otherwise shows the dialog until UserBiz answers.
 * newArguments builds a Bundle of tab settings for creating this fragment.
 */
package cn.solrevia.ail.module.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import client.app.main.RechargeHelper;
import lib.widget.view.dialog.LoadingDialog;
import lib.ui.core.fragment.FragmentFactory;
import core.base.lib.utils.ToastUtil;

public class SearchFragment extends FragmentFactory {

    @BindView(R.id.et_userid)
    public EditText etUserid;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    /**
     * Created in initView; shown before each lookup and dismissed in both the success and error
     * callbacks.
     */
    public LoadingDialog progressDialog;
    /**
     * Stays null until initView, and both keyboard helpers check for that.
     */
    public InputMethodManager inputMethodManager;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_search;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        // Built from getContext(), so the fragment must be attached when initView runs.
        progressDialog = new LoadingDialog(getContext());

        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        UMengAgentUtil.addMobileClickAgent(getContext(), "SearchPage_Btn_Click");
        // A trimmed value means input of only spaces, such as "  ", counts as empty and is
        // rejected below.
        String id = etUserid.getText().toString().trim();

        // The keyboard is hidden before validation, so it closes even when the toast is shown.
        if (isKeyboardActive(etUserid)) {
            hideKeyboard(etUserid);
        }


        if (TextUtils.isEmpty(id)) {
            ToastUtil.showRes(R.string.input_correct_userid_please);
            return;
        }

        progressDialog.show();
        UserBiz.requestUserInfoByUsername(id).subscribe(new BaseRespObserver<UserInfo>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showText(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(UserInfo info) {

                // Opens the profile through the fragment's context, using the user id from the
                // lookup result.
                RechargeHelper.openProfile(SearchFragment.this.getContext(), info.realmGet$userid());

                progressDialog.dismiss();

            }
        });
    }

    /**
     * Returns false while the manager is still null.
     */
    public boolean isKeyboardActive(EditText editText) {
        boolean result = false;
        if (inputMethodManager != null) {
            result = inputMethodManager.isActive();
        }
        return result;
    }

    /**
     * Does nothing unless the manager exists and an input method is active; hides using the view's
     * window token.
     */
    public void hideKeyboard(View v) {
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onRealVisible(boolean isFirstTime, boolean isViewCreated) {

    }

    /**
     * Stores tabName and tabStyle as strings, and spanCount and positionX as ints; positionX goes
     * under the key "pos".
     */
    public static Bundle newArguments(String tabName, int spanCount, int positionX, String tabStyle) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabName);
        bundle.putString("tabStyle", tabStyle);
        bundle.putInt("spanCount", spanCount);
        bundle.putInt("pos", positionX);
        return bundle;
    }

}
