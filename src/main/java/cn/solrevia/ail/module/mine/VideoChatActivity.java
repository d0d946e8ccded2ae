/*
 * Shows a screen with only a back action and its title. getContentViewId returns 0, and no content
 * view is built here.
 */
package cn.solrevia.ail.module.mine;

import com.pingan.baselibs.base.BaseActivity;

/**
 * The video-chat entry screen (the home VIP banner for users without recent pay); its content
 * lies outside this project, so the screen is its title only.
 */
public class VideoChatActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("视频聊天");
    }
}
