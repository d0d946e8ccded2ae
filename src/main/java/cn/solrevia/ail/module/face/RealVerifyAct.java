/*
 * Opens a screen that has only a back button and the real-person verification title.
 */
package cn.solrevia.ail.module.face;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The real-person (face) verification screen; face verification is a device service not rebuilt
 * here, so the screen is its title only.
 */
public class RealVerifyAct extends BaseActivity {

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("真人认证");
    }
}
