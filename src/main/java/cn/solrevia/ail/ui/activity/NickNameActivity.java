/*
 * Shows a screen with only a back action and its title. getContentViewId returns 0, and no content
 * view is built here.
 */
package cn.solrevia.ail.ui.activity;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The nickname screen opened from the profile editor; its content lies outside this project, so
 * the screen is its title only.
 */
public class NickNameActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("修改昵称");
    }
}
