/*
 * Inflates a menu header layout and makes this view the click listener for four menu entries. Taps
 * go through RechargeHelper: two entries open web pages, one starts a page with null arguments,
 * and one opens tab 2. During init, cached state from DbCacheManager decides whether the share box
 * is shown and which label the match entry gets.
 */
package cn.solrevia.ail.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.UserInfo;

import client.app.main.RechargeHelper;

public class HomeMenuHeadView extends BaseFrameView implements View.OnClickListener {
    public HomeMenuHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_home_menu_head;
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.menu_rank).setOnClickListener(this);
        findViewById(R.id.menu_match).setOnClickListener(this);
        findViewById(R.id.menu_share).setOnClickListener(this);
        findViewById(R.id.menu_tab).setOnClickListener(this);
        // When limited() is true, the share box becomes INVISIBLE. It then keeps its space in the
        // layout, unlike GONE.
        if (DbCacheManager.getInstance().limited()) {
            findViewById(R.id.menu_share_box).setVisibility(INVISIBLE);
        }

        UserInfo info = DbCacheManager.getInstance().getUserInfo();
        // The label depends on the cached user's gender being 1. A missing UserInfo falls through
        // to the second label.
        if (info != null && info.realmGet$gender() == 1) {
            ((TextView) findViewById(R.id.tv_menu_match)).setText("摇一摇");
        } else {
            ((TextView) findViewById(R.id.tv_menu_match)).setText("视频速配");
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that DoubleUtils reports as a fast repeat is dropped before any navigation.
        if (DoubleUtils.isFastDoubleClick())
            return;

        // The ids are checked in separate ifs, but each view id matches at most one branch, so one
        // tap triggers one action.
        if (v.getId() == R.id.menu_rank) {
            RechargeHelper.openWebPage(getContext(), "https://app-host.example/user/topusers.php", null, true);
        }
        if (v.getId() == R.id.menu_share) {
            RechargeHelper.openWebPage(getContext(), "https://app-host.example/pay/share.php", getContext().getString(R.string.share_gift_title), true);
        }
        if (v.getId() == R.id.menu_match) {
            RechargeHelper.startPage(getContext(), null, null);
        }
        if (v.getId() == R.id.menu_tab) {
            RechargeHelper.openTab(getContext(), 2);
        }

    }
}
