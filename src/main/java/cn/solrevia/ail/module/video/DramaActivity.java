/*
 * Shows a screen with only a back action and its title. getContentViewId returns 0, and no content
 * view is built here.
 */
package cn.solrevia.ail.module.video;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The drama screen (the home VIP banner for users with recent pay); its content lies outside this
 * project, so the screen is its title only.
 */
public class DramaActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("短剧");
    }
}
