/*
 * Robolectric tests that start MainActivity signed in and drive its HomeFragment. They cover tabs
 * from the init config, the failure tip and its retry, tab styling, refresh, the call-setting row,
 * the state rows, header clicks, pay-dependent screens, the verify permission flow and the IM
 * popup. setUp resets NimStandIn and the click guards, forbids overlay drawing, signs in and keeps
 * the JSON store the server's dispatcher answers from. Tests edit that store to change what the
 * app fetches, so edits meant for the first load must come before start(). tearDown closes the
 * server.
 */
package cn.solrevia.ail.module.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import cn.solrevia.ail.R;
import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.blogs.BlogListFragment;
import cn.solrevia.ail.module.face.RealVerifyAct;
import cn.solrevia.ail.module.mine.VideoChatActivity;
import cn.solrevia.ail.module.video.DramaActivity;
import cn.solrevia.ail.module.web.WebPageActivity;

import app.ui.common.home.discovery.DiscoveryFragment;

import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.SearchResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NimStandIn;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServerStandIn;

/** HomeFragment's jobs through the started MainActivity and the server and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private TestServer server;
    /**
     * The live JSON behind the server's answers; an edit is seen by the next request.
     */
    private JsonObject store;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        NimStandIn.reset();
        TestServer.enableClicks();
        // With overlays forbidden, the alert row shows until a test allows them.
        ShadowSettings.setCanDrawOverlays(false);
        server = TestServer.signedIn();
        store = ((AppServerStandIn) server.server.getDispatcher()).store;
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.homeFragment;
    }

    private void user(String key, int value) {
        // Writes the field on the first stored user, then re-fetches 1001 and sets it as the
        // current user info. Screens built afterwards see the new value.
        store.getAsJsonArray("users").get(0).getAsJsonObject().addProperty(key, value);
        UserBiz.setUserInfo(TestServer.await(UserBiz.getMyUserInfo("1001")));
    }

    /** Butterknife takes no click until its re-enable post has run on the main looper. */
    private void click(View view) {
        // The idle after the click runs the re-enable post, so the next click is taken.
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private TextView title(int i) {
        return home.tabLayout.getTitleView(i);
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsFromTheStoredConfigGetTheirFragmentsByTitle() {
        // The server's tab list is emptied, yet four tabs appear, so here the tabs come from the
        // init config already stored locally.
        store.getAsJsonObject("init").add("hometab", new JsonArray());
        start();
        assertEquals(4, home.adapter.getCount());
        assertEquals(View.GONE, home.tv_fail_tips.getVisibility());
        assertEquals("推荐", title(0).getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, title(0).getTypeface());
        FriendListFragment friends = (FriendListFragment) home.adapter.getItem(0);
        assertEquals("recommend", friends.tabName);
        assertEquals("grid", friends.tabStyle);
        assertEquals(2, friends.spanCount);
        // pos is the tab index plus one: 1 for tab 0 and 3 for the discovery tab at index 2.
        assertEquals(1, friends.pos);
        assertEquals("blogs", ((BlogListFragment) home.adapter.getItem(1)).getArguments().getString("type"));
        assertEquals(3, ((DiscoveryFragment) home.adapter.getItem(2)).getArguments().getInt("spanCount"));
        assertEquals(3, home.adapter.getItem(2).getArguments().getInt("pos"));
        assertTrue(home.adapter.getItem(3) instanceof SearchFragment);
    }

    @Test
    public void failedAndEmptyTabFetchesShowTheTipWhoseClickRetries() {
        // The init config is removed from both the server and the local cache, so the first load
        // has no tabs and shows the failure tip.
        JsonObject init = store.remove("init").getAsJsonObject();
        DbCacheManager.getInstance().setInitConfig(null);
        start();
        TestServer.idleUntil(() -> !home.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, home.tv_fail_tips.getVisibility());
        assertEquals(0, home.adapter.getCount());

        // A deep copy, so emptying hometab leaves the saved config whole for the final retry.
        JsonObject empty = init.deepCopy();
        empty.add("hometab", new JsonArray());
        store.add("init", empty);
        // A retry that fetches an empty tab list still counts as a failure.
        click(home.tv_fail_tips);
        TestServer.idleUntil(() -> !home.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, home.tv_fail_tips.getVisibility());
        assertEquals(0, home.adapter.getCount());

        // With the full config back, the retry builds four tabs, hides the tip and stores the four
        // tabs locally.
        store.add("init", init);
        click(home.tv_fail_tips);
        TestServer.idleUntil(() -> !home.loadingDialog.isShowing());
        assertEquals(View.GONE, home.tv_fail_tips.getVisibility());
        assertEquals(4, home.adapter.getCount());
        assertEquals("圈子", title(1).getText().toString());
        assertEquals(Typeface.DEFAULT_BOLD, title(0).getTypeface());
        assertEquals(4, DbCacheManager.getInstance().getInitConfig().realmGet$hometab().size());
    }

    @Test
    public void selectingATabRestylesTheTitlesAndTheButtons() {
        start();
        // Title sizes are in sp, so they are compared in pixels: 20 sp for the selected title and
        // 16 sp for the others.
        float density = main.getResources().getDisplayMetrics().scaledDensity;
        click(title(2));
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(20 * density, title(2).getTextSize(), 0.01);
        assertEquals(16 * density, title(0).getTextSize(), 0.01);
        assertEquals(Typeface.DEFAULT, title(0).getTypeface());
        // On the discovery tab the refresh button and alert row hide; on tab 1 they show again.
        assertEquals(View.GONE, home.btn_ref.getVisibility());
        assertEquals(View.GONE, home.rl_alert_setting.getVisibility());

        click(title(1));
        assertEquals(20 * density, title(1).getTextSize(), 0.01);
        assertEquals(16 * density, title(2).getTextSize(), 0.01);
        assertEquals(View.VISIBLE, home.btn_ref.getVisibility());
        assertEquals(View.VISIBLE, home.rl_alert_setting.getVisibility());
    }

    @Test
    public void refreshButtonReloadsTheFriendAndBlogTabsAndReplacesTheStoredFriends() {
        Realm realm = Realm.getDefaultInstance();
        realm.delete(Friend.class);
        start();
        FriendListFragment friends = (FriendListFragment) home.adapter.getItem(0);
        // The recommend tab starts with three users from the server.
        TestServer.idleUntil(() -> friends.adapter.getData().size() == 3);
        // The recommend list is replaced by the single user 1005 before refreshing.
        store.getAsJsonObject("tabs").add("recommend", JsonParser.parseString("[\"1005\"]"));
        click(home.btn_ref);
        TestServer.idleUntil(() -> friends.adapter.getData().size() == 1);
        assertEquals("晓晓", friends.adapter.getItem(0).realmGet$nickname());
        SearchResult stored = realm.where(SearchResult.class).equalTo("tab", "recommend").findFirst();
        // The stored result for the recommend tab and the Friend table now both hold only 1005, so
        // the refresh replaces the old friends rather than adding to them.
        assertEquals("1005", stored.friendList.get(0).realmGet$userid());
        List<Friend> left = realm.where(Friend.class).findAll();
        assertEquals(1, left.size());
        assertEquals("1005", left.get(0).realmGet$userid());
        realm.close();

        click(title(1));
        BlogListFragment blogs = (BlogListFragment) home.adapter.getItem(1);
        TestServer.idleUntil(() -> blogs.adapter != null && blogs.adapter.getData().size() == 2);
        // A third blog is added, and refreshing while on tab 1 reloads the blog list to three
        // entries.
        store.getAsJsonArray("blogs").add(JsonParser.parseString(
                "{\"blogid\": \"3\", \"userid\": \"1004\", \"description\": \"新帖\", \"tab\": \"blogs\"}"));
        click(home.btn_ref);
        TestServer.idleUntil(() -> blogs.adapter.getData().size() == 3);
    }

    @Test
    public void callSettingRowTogglesCallAcceptAndTellsMain() {
        start();
        TestServer.idleUntil(() -> home.rl_video_setting.getVisibility() == View.VISIBLE);
        // The click sets both callaccept and msgaccept to 1 on the server, sets main's
        // callSettingChanged flag, hides the row and shows the success toast.
        click(home.rl_video_setting);
        JsonObject settings = store.getAsJsonObject("settings").getAsJsonObject("1001");
        TestServer.idleUntil(() -> main.callSettingChanged);
        assertEquals(1, settings.get("callaccept").getAsInt());
        assertEquals(1, settings.get("msgaccept").getAsInt());
        assertEquals(View.GONE, home.rl_video_setting.getVisibility());
        assertEquals(main.getString(com.dalretec.modellib.R.string.set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshStateShowsTheRowsByTheStoredState() {
        start();
        TestServer.idleUntil(() -> home.rl_video_setting.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.rl_alert_setting.getVisibility());
        assertEquals(View.VISIBLE, home.layoutVideoVerifyTip.getVisibility());
        assertEquals(View.VISIBLE, home.action_drag_iv.getVisibility());

        click(home.rl_alert_setting);
        // With overlays forbidden, the alert row opens the system overlay permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());

        // Every condition is switched: overlays allowed, callaccept 1, is_frist_pay "0" reloaded
        // through GlobalBiz.init(), and is_real_verifty 1. Pause and resume then refresh the rows,
        // and all four hide.
        ShadowSettings.setCanDrawOverlays(true);
        store.getAsJsonObject("settings").getAsJsonObject("1001").addProperty("callaccept", 1);
        store.getAsJsonObject("init").addProperty("is_frist_pay", "0");
        TestServer.await(GlobalBiz.init());
        user("is_real_verifty", 1);
        controller.pause().resume();
        TestServer.idleUntil(() -> home.rl_video_setting.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.rl_alert_setting.getVisibility());
        assertEquals(View.GONE, home.layoutVideoVerifyTip.getVisibility());
        assertEquals(View.GONE, home.action_drag_iv.getVisibility());
        assertEquals(1, main.userInfo.realmGet$is_real_verifty());
    }

    @Test
    public void headerClicksOpenTheirScreens() {
        start();
        click(home.btn_search);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        // For a user without a recent payment the VIP entry opens VideoChatActivity; for a recent
        // payer it opens DramaActivity.
        click(main.findViewById(R.id.layout_vip_onclick));
        assertEquals(VideoChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.action_drag_iv);
        Intent prize = nextStarted();
        assertEquals(WebPageActivity.class.getName(), prize.getComponent().getClassName());
        assertEquals("https://app-server.example/pay/prize.php", prize.getStringExtra(WebPageActivity.EXTRA_URL));
    }

    @Test
    public void recentPayersSeeTheFloatingAdAndDramaScreen() {
        // Set before start() so the first load sees the recent payment and shows the floating ad.
        user("is_pay_recent", 1);
        start();
        assertEquals(View.VISIBLE, home.fl_ad.getVisibility());
        click(main.findViewById(R.id.layout_vip_onclick));
        assertEquals(DramaActivity.class.getName(), nextStarted().getComponent().getClassName());
        FriendListFragment friends = (FriendListFragment) home.adapter.getItem(0);
        TestServer.idleUntil(() -> friends.adapter.getData().size() == 3);
        click(home.fl_ad);
        // The floating ad opens the web page at the target URL from the stored float_ad.
        assertEquals(store.getAsJsonObject("float_ad").get("target").getAsString(),
                nextStarted().getStringExtra(WebPageActivity.EXTRA_URL));
    }

    @Test
    public void verifyTipAsksForPermissionsThenOpensRealVerify() {
        start();
        click(home.layoutVideoVerifyTip);
        // The verify tip first asks for permissions. The result is delivered by hand with every
        // permission granted, and only then does RealVerifyAct start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle();
        assertEquals(RealVerifyAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void p2pMessagesAddALineToThePopupButSystemAccountsDoNot() {
        start();
        NimStandIn.putUser("10000", "系统消息", null);
        // A message from the 10000 account adds no popup line and leaves the popup gone.
        NimStandIn.receiveMessage("10000", SessionTypeEnum.P2P, null);
        idle();
        assertEquals(0, home.pop_msg_view.getChildCount());
        assertEquals(View.GONE, home.pop_msg_view.getVisibility());

        NimStandIn.putUser("1002", "小红", null);
        String text = "{\"type\":100,\"info\":{\"cmd\":\"videotext\",\"content\":\"在吗\"}}";
        // Two messages from one user make a single popup line that counts them: "2条新消息".
        NimStandIn.receiveMessage("1002", SessionTypeEnum.P2P, text);
        NimStandIn.receiveMessage("1002", SessionTypeEnum.P2P, text);
        TestServer.idleUntil(() -> home.pop_msg_view.getChildCount() == 1);
        assertEquals(View.VISIBLE, home.pop_msg_view.getVisibility());
        assertEquals("小红: 2条新消息", ((TextView) home.pop_msg_view.getChildAt(0)).getText().toString());
    }
}
