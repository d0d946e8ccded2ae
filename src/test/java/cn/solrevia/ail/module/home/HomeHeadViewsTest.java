/*
 * Checks the home tab's header views as a started MainActivity shows them against a signed-in
 * TestServer: the menu header's entries and the activities they start, the recommend header's
 * paging and item clicks, and how JudgeNestedScrollView intercepts touches. All clicks on the menu
 * go through tap, which moves the shadow clock forward first so that no click lands inside the
 * double-click window of the one before. startMain returns only once the recommend header holds
 * its first page of five users, and the paging and click tests depend on that. The limited-config
 * test runs without the server. It writes InitConfig and UserInfo straight into the cache and
 * deletes both from the default Realm when it ends.
 */
package cn.solrevia.ail.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solrevia.ail.R;
import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.fastav.FastVideoActivity;
import cn.solrevia.ail.module.user.UserPageActivity;
import cn.solrevia.ail.module.web.WebPageActivity;

import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Config;
import com.dalretec.modellib.data.model.UserInfo;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The home tab's header views as FriendListFragment hosts them in a started MainActivity (first
 * tab), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHeadViewsTest {

    /** A tap well after the last one, so that DoubleUtils takes it. */
    private static void tap(View v) {
        // One second on the shadow clock puts this click well past the previous one. performClick
        // returns true only when a click listener ran, so the assert also proves the view has a
        // listener.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(v.performClick());
    }

    private static ActivityController<MainActivity> startMain() {
        // setup() takes the activity through create, start and resume, so the fragments and their
        // header views exist before the wait below.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // The header is looked up again on every check because it may not be inflated yet. Five
        // items means the first page of recommendations has arrived, and the paging test relies on
        // that.
        TestServer.idleUntil(() -> {
            HomeRecommendHeadView head = a.findViewById(R.id.recommend_head);
            return head != null && head.adapter.getData().size() == 5;
        });
        return c;
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        try (TestServer s = TestServer.signedIn()) {
            ActivityController<MainActivity> c = startMain();
            MainActivity a = c.get();
            ShadowActivity sa = shadowOf(a);
            View menu = a.findViewById(R.id.menu_head);
            // These are the server's default config and user. The next test shows the label and
            // share box changing when the cached config is limited and the gender differs.
            assertEquals("摇一摇", ((TextView) menu.findViewById(R.id.tv_menu_match)).getText().toString());
            assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_share_box).getVisibility());

            tap(menu.findViewById(R.id.menu_rank));
            Intent rank = sa.getNextStartedActivity();
            assertEquals(WebPageActivity.class.getName(), rank.getComponent().getClassName());
            // The rank entry passes only a URL. The title extra stays null, unlike the share entry
            // below, which passes its string resource.
            assertEquals("https://app-host.example/user/topusers.php", rank.getStringExtra(WebPageActivity.EXTRA_URL));
            assertNull(rank.getStringExtra(WebPageActivity.EXTRA_TITLE));

            tap(menu.findViewById(R.id.menu_share));
            Intent share = sa.getNextStartedActivity();
            assertEquals("https://app-host.example/pay/share.php", share.getStringExtra(WebPageActivity.EXTRA_URL));
            assertEquals(a.getString(R.string.share_gift_title), share.getStringExtra(WebPageActivity.EXTRA_TITLE));

            tap(menu.findViewById(R.id.menu_match));
            assertEquals(FastVideoActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());

            tap(menu.findViewById(R.id.menu_tab));
            Intent tab = sa.getNextStartedActivity();
            // The tab entry starts MainActivity again. Passing that intent to newIntent delivers
            // it to the running activity, which should switch the home pager to page 2.
            assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
            c.newIntent(tab);
            TestServer.idleUntil(() -> a.homeFragment.viewPager.getCurrentItem() == 2);

            // A second tap within the double-click window opens nothing.
            tap(menu.findViewById(R.id.menu_rank));
            // The tap above moved the clock on, so it started a page. The bare performClick below
            // leaves the clock where it was, so it falls inside the window.
            assertNotNull(sa.getNextStartedActivity());
            menu.findViewById(R.id.menu_rank).performClick();
            assertNull(sa.getNextStartedActivity());
        }
    }

    @Test
    public void limitedConfigHidesShareBoxAndOtherGenderReadsMatch() {
        InitConfig config = new InitConfig();
        config.config = new InitConfig_Config();
        // limited = 1 makes the share box INVISIBLE, which keeps its space, where GONE would not.
        // Gender 2 switches the match label away from the signed-in default above.
        config.config.limited = 1;
        DbCacheManager.getInstance().setInitConfig(config);
        UserInfo user = new UserInfo();
        user.realmSet$gender(2);
        DbCacheManager.getInstance().setUserInfo(user);

        // The header is built on a plain Activity, with no MainActivity and no server. It reads
        // the cache when it is built, so both writes above must come first.
        HomeMenuHeadView menu = new HomeMenuHeadView(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.menu_share_box).getVisibility());
        assertEquals("视频速配", ((TextView) menu.findViewById(R.id.tv_menu_match)).getText().toString());
        // Removes both rows so the limited config and this user do not reach later tests through
        // the default Realm.
        Realm.getDefaultInstance().delete(InitConfig.class);
        Realm.getDefaultInstance().delete(UserInfo.class);
    }

    @Test
    public void changeTapsPageThroughTheRecommendations() throws Exception {
        try (TestServer s = TestServer.signedIn()) {
            MainActivity a = startMain().get();
            HomeRecommendHeadView head = a.findViewById(R.id.recommend_head);
            View change = a.findViewById(R.id.tv_recommend_change);
            // Each change tap fetches the page at the current offset and then adds 5. The first
            // users 1002, 1007 and 1012 at offsets 5, 10 and 15 show that every page starts five
            // users after the previous one.
            assertEquals(5, head.pageOffset);
            assertEquals("1002", head.adapter.getItem(0).realmGet$userid());

            tap(change);
            TestServer.idleUntil(() -> head.pageOffset == 10);
            assertEquals("1007", head.adapter.getItem(0).realmGet$userid());
            tap(change);
            TestServer.idleUntil(() -> head.pageOffset == 15);
            assertEquals("1012", head.adapter.getItem(0).realmGet$userid());
            assertEquals(View.VISIBLE, head.getVisibility());

            // Past the last user the page is empty: the header goes, the offset still moves.
            tap(change);
            // The fourth tap asks at offset 15 and gets an empty page. Visibility turns GONE, yet
            // pageOffset still advances to 20.
            TestServer.idleUntil(() -> head.pageOffset == 20);
            assertEquals(View.GONE, head.getVisibility());
            // A fresh first page shows it again from offset 5; no list hides it.
            head.setRecommendList(head.adapter.getData());
            // The list passed in is the adapter's own data, so this checks the reset to the
            // first-page offset without another round trip to the server.
            assertEquals(View.VISIBLE, head.getVisibility());
            assertEquals(5, head.pageOffset);
            head.setRecommendList(null);
            assertEquals(View.GONE, head.getVisibility());
        }
    }

    @Test
    public void itemClickRecordsFriendAndOpensTargetOrProfile() throws Exception {
        try (TestServer s = TestServer.signedIn()) {
            MainActivity a = startMain().get();
            ShadowActivity sa = shadowOf(a);
            // Clears Friend rows in the in-memory Realm, so the findFirst checks below can only
            // find rows these clicks wrote.
            Realm.getInMemoryInstance().delete(Friend.class);
            HomeRecommendHeadView head = a.findViewById(R.id.recommend_head);
            AtomicInteger callbacks = new AtomicInteger();
            // Counts item-click callbacks. Two clicks below must yield exactly 2.
            head.setItemClickStateCallback(callbacks::incrementAndGet);
            RecyclerView rv = head.rv_recommend;
            // Waits for the RecyclerView to lay out a holder at position 1 before clicking items
            // by position.
            TestServer.idleUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);

            // 1003 carries a new_target (a web link).
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent target = sa.getNextStartedActivity();
            assertEquals(WebPageActivity.class.getName(), target.getComponent().getClassName());
            assertEquals("https://app-server.example/user/page.php?userid=1003", target.getStringExtra(WebPageActivity.EXTRA_URL));
            assertNotNull(Realm.getInMemoryInstance().where(Friend.class).equalTo("userid", "1003").findFirst());

            // 1002 has none: its user page.
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Both kinds of click record the user as a Friend. Only what starts differs: the
            // target link for 1003, the profile for 1002.
            Intent profile = sa.getNextStartedActivity();
            assertEquals(UserPageActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals("1002", profile.getStringExtra(UserPageActivity.EXTRA_USERID));
            assertNotNull(Realm.getInMemoryInstance().where(Friend.class).equalTo("userid", "1002").findFirst());
            assertEquals(2, callbacks.get());
        }
    }

    @Test
    public void interceptsVerticalMovesOnlyWhileNeedScroll() {
        JudgeNestedScrollView v = new JudgeNestedScrollView(Robolectric.buildActivity(Activity.class).setup().get());
        // Every event shares one timestamp, because only their positions matter to the
        // interception.
        long t = SystemClock.uptimeMillis();
        v.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The first move is mostly sideways from the down point at (100,100), 40 across and 10
        // down, so it is not intercepted. The second is mostly downward, whether measured from the
        // down point (50, 60) or from the previous move (10, 50).
        assertFalse(v.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 140, 110, 0)));
        assertTrue(v.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 160, 0)));
        // With need-scroll off, even a steep downward move (60 across, 120 down from the down
        // point) is left to the children.
        v.setNeedScroll(false);
        assertFalse(v.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, 220, 0)));
    }
}
