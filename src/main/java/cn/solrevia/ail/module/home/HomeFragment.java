/*
 * Builds the home screen as a tab strip over a pager, with tabs taken from an init config that
 * onCreate copies out of Realm or, when none is stored, that loadTabs fetches from the server.
 * Each tab's title decides which fragment the adapter creates. Page changes restyle the titles and
 * switch the refresh button and overlay-permission banner on or off. Between onCreate and
 * onDestroy the fragment listens for incoming NIM messages and pops a preview for one-to-one
 * chats. onResume, and being shown again, refresh the settings, the verify tip and the popup's
 * inMain flag.
 */
package cn.solrevia.ail.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.blogs.BlogListFragment;
import cn.solrevia.ail.module.mine.VideoChatActivity;
import cn.solrevia.ail.module.video.DramaActivity;
import cn.solrevia.ail.utils.FloatDaziView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.SingleVideoManager;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Tab;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.UMengAgentUtil;

import client.app.main.RechargeHelper;
import app.ui.common.ad.AdController;
import app.ui.common.home.discovery.DiscoveryFragment;

import io.realm.Realm;

import lib.ui.core.fragment.FragmentFactory;
import lib.ui.core.fragment.FragmentPagerAdapterBase;
import lib.ui.core.fragment.OnPageChangeAdapter;
import lib.ui.core.util.OverlayHelper;
import lib.ui.core.util.PermissionHelper;
import core.base.lib.utils.ToastUtil;
import lib.widget.view.dialog.LoadingDialog;

import java.util.List;

public class HomeFragment extends FragmentFactory {

    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.pop_msg_view)
    public PopNewMsgView pop_msg_view;
    @BindView(R.id.btn_search)
    public ImageButton btn_search;

    /**
     * Null until onCreate finds a stored config or loadTabs succeeds; several methods read it by
     * index with currentTab.
     */
    public List<InitConfig_Tab> tabs = null;
    public HomeTabAdapter adapter;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The adapter gets the cached tabs, possibly null, before the pager is attached. With no
        // tabs, loadTabs fills the adapter later from its success callback; otherwise the failure
        // tip is hidden at once.
        adapter = new HomeTabAdapter();
        adapter.setData(tabs);
        viewPager.setAdapter(adapter);
        if(tabs==null||tabs.isEmpty()){
            loadTabs();
        }else{
            tv_fail_tips.setVisibility(View.GONE);
        }

        // Selected titles are size 20 and others 16, and page 0 alone starts bold. For example,
        // going from page 0 to page 2 makes title 0 normal weight at size 16, makes title 2 size
        // 20, and sets currentTab to 2.
        viewPager.addOnPageChangeListener(new OnPageChangeAdapter(adapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(currentTab==0)
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                tabLayout.getTitleView(currentTab).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
                currentTab=position;
                try {
                    /* 当前项目是否是摇一摇 */
                    boolean nearInstance = adapter.generateFragment(currentTab,tabs.get(currentTab))instanceof DiscoveryFragment;
                    boolean searchInstance = !nearInstance && adapter.generateFragment(currentTab,tabs.get(currentTab)) instanceof SearchFragment;
                    // Shake and search tabs hide both the banner and the refresh button; every
                    // other tab shows refresh and rechecks the overlay permission.
                    if (nearInstance || searchInstance) {
                        rl_alert_setting.setVisibility(View.GONE);
                        btn_ref.setVisibility(View.GONE);
                    } else {
                        btn_ref.setVisibility(View.VISIBLE);
                        updateAlertSetting();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tab title views exist only after the pager is attached, so the first title is styled
        // after this call, and only when there are tabs (fetched ones arrive later).
        tabLayout.setViewPager(viewPager);

        if (adapter.getCount() > 0) {
            TextView t = tabLayout.getTitleView(0);
            t.setTextSize(20);
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // This only resizes titles; currentTab itself changes in onPageSelected when the pager
        // moves.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.i("查看数量", "onTabSelect: "+initConfig.realmGet$hometab().size());
                tabLayout.getTitleView(currentTab).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        // A blank settings object, so a click on the video-setting row has something to read
        // before refreshState's request answers.
        settings = new SystemSettings();

        // Created once per fragment instance and starting at position 0; setAdPosition moves it
        // later.
        if (null == adController) {
            adController = new AdController(fl_ad);
            adController.setPosition(0);
        }

        UserInfo userInfo = DbCacheManager.getInstance().getUserInfo();
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        // The floating ad is shown only when party_status is 1 and the user's is_pay_recent is 1
        // (hidden while no config is stored yet).
        if (initConfig != null && initConfig.realmGet$config().realmGet$party_status() == 1 && userInfo.realmGet$is_pay_recent() == 1)
            fl_ad.setVisibility(View.VISIBLE);
        else
            fl_ad.setVisibility(View.GONE);
    }

    /**
     * Only friend-list and blog-list tabs have a refresh; on other tabs the button does nothing,
     * and any exception, such as a bad index, is only printed.
     */
    public void refreshCurrentFragment(){
        try{
            Fragment currentFragment = adapter.getItem(currentTab);
            if (currentFragment instanceof FriendListFragment) {
                ((FriendListFragment) currentFragment).refresh();
            }else if(currentFragment instanceof BlogListFragment){
                ((BlogListFragment) currentFragment).refresh();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Classifies the current tab the same way onPageSelected does, by building its fragment and
     * checking the type.
     */
    public boolean isDiscoveryTab() {
        return adapter.generateFragment(currentTab,tabs.get(currentTab)) instanceof DiscoveryFragment;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.pt_fragment_home;
    }

    /**
     * Maps each tab to a fragment by its title: "圈子" gives a blog list with the tab name as
     * "type", "摇一摇" gives DiscoveryFragment, "查找" gives SearchFragment, and any other title gives
     * FriendListFragment. Only position 0 is flagged primary.
     */
    public class HomeTabAdapter extends FragmentPagerAdapterBase<InitConfig_Tab> {

        public HomeTabAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, InitConfig_Tab item) {
            boolean isPrimary = position == 0;
            Fragment fragment;
            if (item.realmGet$title().equals("圈子")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", item.realmGet$name());
                fragment = FragmentFactory.newInstance(mContext, BlogListFragment.class, bundle, isPrimary);
            } else if (item.realmGet$title().equals("摇一摇")) {
                // The second argument is 3 when "discovery" ends with the tab name (for example
                // "discovery" gives 3 and "recommend" gives 2). The third is the 1-based position,
                // so tab 0 passes 1.
                Bundle bundle = DiscoveryFragment.newArguments(item.realmGet$name(),
                        "discovery".endsWith(item.realmGet$name())? 3: 2, position+1,item.realmGet$style());
                fragment = FragmentFactory.newInstance(mContext, DiscoveryFragment.class, bundle, isPrimary);
            } else if (item.realmGet$title().equals("查找")) {
                Bundle bundle = SearchFragment.newArguments(item.realmGet$name(),
                        "discovery".endsWith(item.realmGet$name())? 3: 2, position+1,item.realmGet$style());
                fragment = FragmentFactory.newInstance(mContext, SearchFragment.class, bundle, isPrimary);
            } else {
                Bundle bundle = FriendListFragment.newArguments(item.realmGet$name(),
                        "discovery".endsWith(item.realmGet$name())? 3: 2, position+1,item.realmGet$style());
                fragment = FragmentFactory.newInstance(mContext, FriendListFragment.class, bundle, isPrimary);
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getData(position).realmGet$title();
        }
    }

    /**
     * Replaced in onResume from the cache and in loadTabs from the server; supplies prize_url for
     * action_drag_iv.
     */
    public InitConfig initConfig;
    public SystemSettings settings;
    public AdController adController;
    /**
     * Index of the selected page, starting at 0 and changed only by onPageSelected.
     */
    public int currentTab;

    /**
     * Mirrors onHiddenChanged, so onResume skips its refresh work while another fragment covers
     * this one.
     */
    public boolean isHidden = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        initConfig = realm.where(InitConfig.class).findFirst();
        // Detaching the object keeps initConfig and tabs readable after realm.close(); managed
        // Realm objects become invalid once their instance is closed.
        if (initConfig != null) initConfig = realm.copyFromRealm(initConfig);
        if (initConfig != null) {
            tabs = initConfig.realmGet$hometab();
        }
        realm.close();
        // Registered here and unregistered in onDestroy, so the observer lives exactly as long as
        // the fragment.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        SingleVideoManager.getInstance().onDestroy();
    }

    /**
     * Only the first message of each batch is examined. If it comes from session 1000, 10000,
     * 10001 or 10003, or is not a P2P chat, the whole batch is dropped, even when later messages
     * would qualify.
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages.size() > 0) {
                IMMessage message = messages.get(0);
                if (message.getSessionId().equals("1000") || message.getSessionId().equals("10000") || message.getSessionId().equals("10001")||message.getSessionId().equals("10003")) {
                    return;
                } else {
                    //会话类型是单聊
                    if (!message.getSessionType().equals(SessionTypeEnum.P2P)) {
                        return;
                    }
                    String account = message.getFromAccount();
                    showNewMessage(account);
                }
            }

        }
    };

    /**
     * Exceptions, such as adController still being null before initView, are printed instead of
     * thrown.
     */
    public void setAdPosition(int position) {
        try {
            adController.setPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The visibility change is passed to the current child first. When shown again, state and
     * popup are refreshed, and inMain stays true only while the page is visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        if (null != adapter && null != adapter.getItem(currentTab))
            adapter.getItem(currentTab).onHiddenChanged(hidden);
        if (!hidden) {
            refreshState();
            if (null != pop_msg_view)
                pop_msg_view.resetData();
        }
        if (null != pop_msg_view)
            pop_msg_view.inMain = !hidden;
    }

    /**
     * The popup learns that the home page is no longer in front; onResume sets the flag back when
     * not hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != pop_msg_view)
            pop_msg_view.inMain = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            refreshState();
            if (null != pop_msg_view) {
                pop_msg_view.resetData();
                pop_msg_view.inMain = true;
            }
            // The config is re-read on each resume, so the prize entry follows is_frist_pay, which
            // must be the string "1" to show.
            initConfig = DbCacheManager.getInstance().getInitConfig();
            if (initConfig != null) {
                if ("1".equals(initConfig.realmGet$is_frist_pay())) {
                    action_drag_iv.setVisibility(View.VISIBLE);
                } else {
                    action_drag_iv.setVisibility(View.GONE);
                }

            }
            // The child's onResume is forwarded only after the adapter has built fragments, using
            // the tab strip's current index.
            if (null != adapter && null != adapter.getmFragmentList() && adapter.getmFragmentList().size() > 0)
                adapter.getItem(tabLayout.getCurrentTab()).onResume();
        }
        // Runs even while hidden, keeping the banner in step with a permission that may have
        // changed in system settings.
        updateAlertSetting();
    }

    /**
     * Looks up the sender in the NIM user cache and returns quietly if the user is unknown. It
     * then reads the unread count from the recent contact on a Handler of the calling thread's
     * looper, and adds the popup entry on the UI thread.
     */
    public void showNewMessage(final String account) {
        com.netease.nimlib.sdk.uinfo.model.UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        if (userInfo == null) return;
        final String avatar = userInfo.getAvatar();

        final String name = userInfo.getName();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
                // If there is no recent contact for the account, the entry shows an unread count
                // of 1.
                int msgCount = 1;
                if (null != recentContact)
                    msgCount = recentContact.getUnreadCount();
                final RecentInfo recentInfo = new RecentInfo(avatar, name, msgCount, account);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pop_msg_view.addNewMessage(recentInfo);
                    }
                });
            }
        });
    }

    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;

    @OnClick({R.id.layout_video_verify_tip, R.id.btn_search, R.id.tv_fail_tips, R.id.rl_video_setting, R.id.rl_alert_setting, R.id.action_drag_iv, R.id.layout_vip_onclick, R.id.fl_ad,R.id.btn_ref})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Video verification starts only after the permission request succeeds.
            case R.id.layout_video_verify_tip:
                PermissionHelper.request(getActivity(), getString(com.dalretec.modellib.R.string.live_video_target), new PermissionHelper.RequestCallback() {
                    @Override
                    public void onRequestSuccess() {
                        RechargeHelper.startVideoVerify(getActivity());
                    }
                });
                break;
            case R.id.btn_ref:
                refreshCurrentFragment();
                break;
            case R.id.btn_search:
                RechargeHelper.startSearch(getActivity());
                UMengAgentUtil.addMobileClickAgent(getContext(), "SearchBtn_Click");
                break;
            case R.id.action_drag_iv:
                RechargeHelper.openWebPage(getActivity(), initConfig.realmGet$prize_url(), null, true);
                break;
            case R.id.layout_vip_onclick:
                // Users whose is_pay_recent is 1 go to DramaActivity; everyone else goes to
                // VideoChatActivity.
                if (UserBiz.getUserInfo().realmGet$is_pay_recent() == 1) {
                    startActivity(new Intent(getActivity(), DramaActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VideoChatActivity.class));
                }
                break;
            case R.id.fl_ad:
                RechargeHelper.openFloatAd(getContext());
                break;
            // The failure tip doubles as a retry button for fetching the tabs.
            case R.id.tv_fail_tips:
                loadTabs();
                break;
            case R.id.rl_video_setting:
                // Sends 2 when callaccept is 1 and 1 for any other value, leaving status null. For
                // example, 1 goes to 2 and 2 goes to 1.
                setCallSetting(null, settings.realmGet$callaccept() == 1 ? 2 : 1);
                break;
            case R.id.rl_alert_setting:
                OverlayHelper.requestPermission(getActivity());
                break;
        }
    }

    @BindView(R.id.rl_alert_setting)
    public RelativeLayout rl_alert_setting;

    @BindView(R.id.rl_video_setting)
    public RelativeLayout rl_video_setting;

    /**
     * The banner only applies from API 23, where overlay permission exists. It is hidden once the
     * permission is granted, and the method returns early on shake or search tabs, whose banner
     * onPageSelected already hid. Any failure, such as empty tabs, is only printed.
     */
    public final void updateAlertSetting() {
        try {
            // 6.0以下不需要申请权限，不存在申请权限无效，所以如果是6.0以上无效的都需要加上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != rl_alert_setting) {
                // 当前项目是摇一摇或查找就不显示
                Fragment fragment = adapter.generateFragment(currentTab,tabs.get(currentTab));
                boolean nearInstance = fragment instanceof DiscoveryFragment;
                boolean searchInstance = fragment instanceof SearchFragment;
                if (nearInstance || searchInstance)
                    return;
                rl_alert_setting.setVisibility(Settings.canDrawOverlays(getActivity()) ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes MainActivity only while visible. It shows the video-verify tip only for an
     * unverified user (is_real_verifty 0) whose videoVerifyTip is 1, then fetches system settings
     * asynchronously.
     */
    @SuppressLint("CheckResult")
    public final void refreshState() {
        if (!isHidden) {
            refreshMainActivity();
        }
        UserInfo userinfo = UserBiz.getUserInfo();
        if (null != userinfo && null != layoutVideoVerifyTip) {
            int is_real_verifty = userinfo.realmGet$is_real_verifty();

            if (is_real_verifty == 0) {
                if (userinfo.realmGet$videoVerifyTip() == 1) {
                    layoutVideoVerifyTip.setVisibility(View.VISIBLE);
                } else {
                    layoutVideoVerifyTip.setVisibility(View.GONE);
                }
            } else {
                layoutVideoVerifyTip.setVisibility(View.GONE);
            }
        }


        SettingBiz.get(false).subscribeWith(new BaseRequestObserver<SystemSettings>() {
            @Override
            public void onSafeNext(SystemSettings obj) {
                settings = obj;
                if (null != rl_video_setting && null != settings) {
                    // The video-setting row appears only when callaccept is 2, and in that case
                    // the banner check is skipped; with any other value, missing views, or an
                    // error, the banner is recomputed.
                    rl_video_setting.setVisibility(settings.realmGet$callaccept() == 2 ? View.VISIBLE : View.GONE);

                    if (settings.realmGet$callaccept() != 2) {
                        updateAlertSetting();
                    }
                } else {
                    updateAlertSetting();
                }
            }

            @Override
            public void onError(String msg) {
                updateAlertSetting();
            }
        });
    }

    /**
     * Has no effect unless the host activity is MainActivity.
     */
    public void refreshMainActivity() {
        if(getActivity()!=null&&getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).refreshMainState();
        }
    }


    public @BindView(R.id.action_drag_iv)
    View action_drag_iv;

    public @BindView(R.id.layout_video_verify_tip)
    View layoutVideoVerifyTip;

    public @BindView(R.id.btn_ref)
    ImageButton btn_ref;

    public @BindView(R.id.fl_ad)
    FloatDaziView fl_ad;


    public LoadingDialog loadingDialog;

    /**
     * Shows a loading dialog, which is closed on both success and error. On success it hides the
     * row, rechecks the banner and tells the MainActivity context that the call setting changed.
     */
    public void setCallSetting(Integer status, Integer callSetting) {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        SettingBiz.set(status, callSetting, null).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(final String msg) {
                ToastUtil.showRes(com.dalretec.modellib.R.string.set_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(VoidObject obj) {
                ToastUtil.showRes(com.dalretec.modellib.R.string.set_success);
                rl_video_setting.setVisibility(View.GONE);
                updateAlertSetting();
                loadingDialog.dismiss();
                ((MainActivity) getContext()).onCallSettingChanged(true);
            }
        });
    }
    /**
     * Fetches the init config. On success with tabs it swaps the adapter data and rebuilds the
     * strip; with no tabs or on error it shows the failure tip, whose click calls this method
     * again.
     */
    public final void loadTabs(){
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        GlobalBiz.init().subscribe(new BaseRespObserver<InitConfig>() {
            @Override
            public void onSuccess(InitConfig initConfig) {
                if(initConfig!=null){
                    tabs = initConfig.realmGet$hometab();
                }
                // Overwritten even when the response is null, while tabs keep their previous value
                // in that case.
                HomeFragment.this.initConfig=initConfig;
                if(tabs ==null||tabs.isEmpty()){
                   tv_fail_tips.setVisibility(View.VISIBLE);
                }else{
                    adapter.setData(tabs);
                    adapter.notifyDataSetChanged();
                    // The tab strip builds its titles only when told; the first is styled as in
                    // initView.
                    tabLayout.notifyDataSetChanged();
                    // The first title is styled like initView's initial selection, because the
                    // rebuilt strip has fresh title views.
                    tabLayout.getTitleView(0).setTextSize(20);
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    tv_fail_tips.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }
        });
    }


}
