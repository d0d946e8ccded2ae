/*
 * Lets the user enter an id, look that user up, and open the matching profile screen. The binding
 * class fills etUserid and btnSearch and sends button taps to onViewClicked. initView then creates
 * the loading dialog and the keyboard service that the click handler and keyboard helpers use. A
 * tap hides the keyboard and rejects blank input with a toast. Otherwise the dialog stays up while
 * UserBiz resolves the id, and both callbacks dismiss it.
 */
package cn.solrevia.ail.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import client.app.main.RechargeHelper;
import lib.widget.view.dialog.LoadingDialog;
import core.base.lib.utils.ToastUtil;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.et_userid)
    public EditText etUserid;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    /**
     * Created in initView, which must run before the first tap: it is shown before each lookup and
     * dismissed in both callbacks.
     */
    public LoadingDialog progressDialog;
    /**
     * Stays null until initView, and the keyboard helpers check for that.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        setBack();
        progressDialog = new LoadingDialog(this);

        // Reads the context from etUserid, so this needs the views already bound.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        UMengAgentUtil.addMobileClickAgent(SearchActivity.this, "SearchPage_Btn_Click");
        // Trimming makes input of only spaces count as empty: "  " becomes "" and the check below
        // rejects it.
        String id = etUserid.getText().toString().trim();

        // The keyboard closes before validation, so it also goes away when the input is rejected.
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

                // Opens the profile for the user id in the lookup result, not for the raw text
                // that was typed.
                RechargeHelper.openProfile(SearchActivity.this, info.realmGet$userid());

                progressDialog.dismiss();

            }
        });
    }

    /**
     * Returns false until initView has fetched the manager.
     */
    public boolean isKeyboardActive(EditText editText) {
        boolean result = false;
        if (inputMethodManager != null) {
            result = inputMethodManager.isActive();
        }
        return result;
    }

    public void showKeyboard(View v) {
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Hides the keyboard using the given view's window token, and does nothing if no input method
     * is active.
     */
    public void hideKeyboard(View v) {
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

}
