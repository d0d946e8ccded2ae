/*
 * Runs the user search on two screens, SearchActivity opened from the home search button and the
 * SearchFragment behind the 查找 tab, and expects both to behave the same. A typed id or name is
 * sent to a signed-in TestServer, the screen's loading dialog closes, and the found user's page
 * opens; blank input is refused without a request, and an unknown id shows the server's text.
 * Screen holds each screen's host, input, button and dialog, so search and assertOpensPageOf work
 * on either screen. search also checks that the keyboard closes and that exactly one click event
 * is logged. TypingInputMethodManager is installed for the whole class through @Config, so the
 * input method reports active.
 */
package cn.solrevia.ail.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.solrevia.ail.R;
import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.user.UserPageActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.NimStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import lib.widget.view.dialog.LoadingDialog;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.appserver.AppServerStandIn;

/**
 * The user search of SearchActivity (from the home search button) and SearchFragment (the 查找 tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchTest.TypingInputMethodManager.class)
public class SearchTest {

    /** On a device the input method is active while the user types into the EditText; Robolectric says no. */
    @Implements(InputMethodManager.class)
    public static class TypingInputMethodManager extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            // Reports active whatever view or window has focus, for every test in the class.
            return true;
        }
    }

    /** One search screen: its views and the activity that starts the pages. */
    private static final class Screen {
        /**
         * host is the activity that starts the user page. For the tab screen it is MainActivity
         * itself, so both screens' starts appear on host's shadow.
         */
        final Activity host;
        final EditText input;
        final Button button;
        final LoadingDialog dialog;

        Screen(Activity host, EditText input, Button button, LoadingDialog dialog) {
            this.host = host;
            this.input = input;
            this.button = button;
            this.dialog = dialog;
        }
    }

    @Before
    public void setUp() {
        // Clearing ShadowLog ensures clicksCounted sees only this test's events. Resetting
        // NimStandIn drops observers left by earlier tests.
        NimStandIn.reset();
        ShadowLog.clear();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is true at once, so unlike the home header tests this waits for no
        // particular view to load.
        TestServer.idleUntil(() -> true);
        return main;
    }

    /** SearchActivity as the home search button opens it. */
    private static Screen activityScreen(MainActivity main) {
        main.homeFragment.btn_search.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The search activity is built from the very intent the button started, so it receives the
        // same extras.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        return new Screen(search, search.etUserid, search.btnSearch, search.progressDialog);
    }

    /** SearchFragment as the 查找 home tab, selected by clicking its title. */
    private static Screen tabScreen(MainActivity main) {
        SlidingTabLayout tabs = main.findViewById(R.id.tabLayout);
        // Finds the tab by its title rather than by a fixed index, so the test does not depend on
        // the tab order.
        int tab = 0;
        while (!"查找".contentEquals(tabs.getTitleView(tab).getText())) tab++;
        tabs.getTitleView(tab).performClick();
        TestServer.idleUntil(() -> true);
        SearchFragment fragment = null;
        // Only a resumed SearchFragment counts, since the child manager can hold other pages'
        // fragments. If several matched, the last one listed would win.
        for (Fragment f : main.homeFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchFragment && f.isResumed()) fragment = (SearchFragment) f;
        }
        assertNotNull("the 查找 tab shows a SearchFragment", fragment);
        // The pager marks its current page as visible to the user, which confirms the tab click
        // selected this page.
        assertTrue(fragment.getUserVisibleHint());
        return new Screen(main, fragment.etUserid, fragment.btnSearch, fragment.progressDialog);
    }

    /** Types the id with the keyboard up and clicks search; the keyboard must be closed after it. */
    private static void search(Screen screen, String id) {
        InputMethodManager imm = (InputMethodManager) screen.host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard first, so the assertion after the click shows that the search itself
        // closed it.
        imm.showSoftInput(screen.input, 0);
        screen.input.setText(id);
        // The count taken before the click lets the check after it require exactly one new event,
        // whatever earlier searches in the same test logged.
        int counted = clicksCounted();
        screen.button.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced button take the next click
        assertFalse("keyboard closed", shadowOf(imm).isSoftInputVisible());
        assertEquals(counted + 1, clicksCounted());
    }

    private static int clicksCounted() {
        int n = 0;
        // Counts only UMengAgent log lines whose message equals the search-click event exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMengAgent")) {
            if (item.msg.equals("event: SearchPage_Btn_Click")) n++;
        }
        return n;
    }

    /** Whether the server was asked for a user by name since the last call (drains what it recorded). */
    private static boolean askedByName(MockWebServer server) throws InterruptedException {
        boolean asked = false;
        // With a zero timeout takeRequest returns null as soon as nothing is queued, so the loop
        // drains every recorded request without blocking. Reading a body consumes it, so each
        // request is inspected only once.
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
            asked |= r.getBody().readUtf8().contains("username=");
        }
        return asked;
    }

    /** The started page is the user page of userid, and it loads and shows that user. */
    private static void assertOpensPageOf(Screen screen, String userid, String nickname) {
        // peek waits without taking the intent off the queue. getNextStartedActivity then takes
        // it, so the next assertion on this host starts from an empty queue.
        TestServer.idleUntil(() -> shadowOf(screen.host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen.host).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(userid, intent.getStringExtra(UserPageActivity.EXTRA_USERID));
        // The latest dialog is the screen's own progressDialog and it is no longer showing: the
        // search showed it and closed it before the page opened.
        assertSame(screen.dialog, ShadowDialog.getLatestDialog());
        assertFalse(screen.dialog.isShowing());

        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
        // The user page loads from the server on its own, so the checks wait until a nickname has
        // arrived. The avatar URL is read from the image view's content description.
        TestServer.idleUntil(() -> page.tv_nickname.getText().length() > 0);
        assertEquals(nickname, page.tv_nickname.getText().toString());
        assertTrue(page.tv_userid.getText().toString().contains(userid));
        assertEquals("https://app-server.example/avatar/" + userid + ".png", page.iv_avatar.getContentDescription());
    }

    @Test
    public void searchOnTheSearchPageOpensTheFoundUsersPage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // The page takes the id from the answer, not the typed name.
            for (JsonElement u : ((AppServerStandIn) server.server.getDispatcher()).store.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("userid").getAsString().equals("1003")) {
                    u.getAsJsonObject().addProperty("username", "ahua");
                }
            }
            Screen screen = activityScreen(startMain());
            search(screen, " ahua ");
            assertOpensPageOf(screen, "1003", "阿花");
        }
    }

    @Test
    public void searchOnTheHomeTabOpensTheFoundUsersPage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            Screen screen = tabScreen(startMain());
            search(screen, "1002");
            assertOpensPageOf(screen, "1002", "小红");
        }
    }

    @Test
    public void blankIdIsRejectedWithoutAsking() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            MainActivity main = startMain();
            // Both screens share one MainActivity, and each is tried with an empty string and with
            // only spaces.
            for (Screen screen : new Screen[]{activityScreen(main), tabScreen(main)}) {
                for (String id : new String[]{"", "   "}) {
                    ShadowToast.reset();
                    // Drains requests from startup and from the previous round, so the check after
                    // the search sees only what the search sent.
                    askedByName(server.server);
                    search(screen, id);
                    assertEquals("请输入正确的用户ID", ShadowToast.getTextOfLatestToast());
                    assertFalse(askedByName(server.server));
                    assertFalse(screen.dialog.isShowing());
                    assertNull(shadowOf(screen.host).getNextStartedActivity());
                }
            }
        }
    }

    @Test
    public void unknownIdShowsTheServersMessage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            MainActivity main = startMain();
            for (Screen screen : new Screen[]{activityScreen(main), tabScreen(main)}) {
                ShadowToast.reset();
                search(screen, "9999");
                // The server's answer comes back asynchronously, so the test waits for a toast
                // before reading its text.
                TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
                // The dialog the search showed is the latest one and is closed again even though
                // the lookup failed.
                assertSame(screen.dialog, ShadowDialog.getLatestDialog());
                assertFalse(screen.dialog.isShowing());
                assertNull(shadowOf(screen.host).getNextStartedActivity());
            }
        }
    }
}
