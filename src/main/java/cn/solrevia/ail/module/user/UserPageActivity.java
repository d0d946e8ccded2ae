/*
 * Builds a vertical layout in code (an 80 dp avatar, the nickname and the id) and fills it once
 * the user lookup answers. initView reads the user id from the intent and requests the profile
 * through UserBiz.getMyUserInfo. On success showUser writes the views; on failure the message is
 * shown as a toast. showUser relies on the views that getContentView created.
 */
package cn.solrevia.ail.module.user;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.pingan.baselibs.base.BaseActivity;

import app.base.lib.common.image.ImageLoader;
import core.base.lib.utils.ToastUtil;
import ext.base.common.util.ScreenUtil;

/**
 * A user's page: loads the user named by the "userid" extra from the server and shows the avatar
 * (its URL is also the image's content description), the nickname and the id.
 */
public class UserPageActivity extends BaseActivity {

    /**
     * Intent extra key holding the id of the user to show. A missing extra passes null into the
     * lookup.
     */
    public static final String EXTRA_USERID = "userid";

    public ImageView iv_avatar;
    public TextView tv_nickname;
    public TextView tv_userid;

    @Override
    public View getContentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The 16 dp padding also separates the nickname from the avatar, through tv_nickname's top
        // padding.
        int padding = ScreenUtil.dp2px(this, 16);
        layout.setPadding(padding, padding, padding, padding);
        int size = ScreenUtil.dp2px(this, 80);
        iv_avatar = new ImageView(this);
        iv_avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(iv_avatar, new LinearLayout.LayoutParams(size, size));
        tv_nickname = new TextView(this);
        tv_nickname.setTextSize(18);
        tv_nickname.setPadding(0, padding, 0, 0);
        layout.addView(tv_nickname);
        tv_userid = new TextView(this);
        layout.addView(tv_userid);
        return layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("个人主页");
        String userid = getIntent().getStringExtra(EXTRA_USERID);
        // The answer is not stored, so viewing another user leaves the cached signed-in profile as
        // it was.
        UserBiz.getMyUserInfo(userid).subscribe(new BaseRespObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                showUser(info);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showText(msg);
            }
        });
    }

    /**
     * The avatar URL goes both to the content description and to ImageLoader. The id gets a
     * full-width colon prefix, e.g. user id 1024 shows as "ID：1024".
     */
    public void showUser(UserInfo info) {
        tv_nickname.setText(info.realmGet$nickname());
        tv_userid.setText("ID：" + info.realmGet$userid());
        iv_avatar.setContentDescription(info.realmGet$avatar());
        ImageLoader.loadImage(info.realmGet$avatar(), iv_avatar);
    }
}
