package com.netease.nim.uikit.rabbit.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStandIn;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.solrevia.ail.App;
import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.module.MainActivity;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GameWebPopTest {

    /**
     * Expected prefix of every game URL. The tests check that the loaded URL starts with this and
     * ends with "&ftoken=" plus the token, so the time value sits between the two.
     */
    private static final String GAME = "https://app-server.example/game/fishing.php?time=";

    /**
     * Runs NimStandIn.reset() first, then subscribes the App's notificationObserver, so every test
     * starts with that observer registered. A notification pushed through
     * NimStandIn.receiveCustomNotification can then reach the activity.
     */
    @Before
    public void setUp() {
        NimStandIn.reset();
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(
                ((App) RuntimeEnvironment.getApplication()).notificationObserver, true);
    }

    /**
     * Looks only at direct children of android.R.id.content and returns the first GameWebPop, or
     * null if none is attached. A pop that has been removed from the window is therefore no longer
     * found here.
     */
    private static GameWebPop pop(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GameWebPop) return (GameWebPop) content.getChildAt(i);
        }
        return null;
    }

    /**
     * Writes ftoken into the stored LoginInfo before the activity is built, so the pop sees it
     * when the game opens. Passing null leaves no stored token, which forces the pop to fetch one.
     * Passing "ft-1" lets it load the game at once.
     */
    private static MainActivity storedTokenAndGameOpened(String ftoken) {
        LoginInfo login = UserBiz.getLoginInfo();
        login.ftoken = ftoken;
        UserBiz.setLoginInfo(login);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showFullScreen("ail://game");
        return activity;
    }

    @Test
    public void gameLinkFromServerFetchesTokenStoresItAndLoadsTheGame() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NimStandIn.receiveCustomNotification("{\"info\":{\"cmd\":\"FULLSCREEN\",\"target\":\"ail://game\"}}");
            GameWebPop pop = pop(activity);
            // The token fetch is asynchronous, so nothing is asserted until the WebView has loaded
            // some URL.
            TestServer.idleUntil(() -> shadowOf(pop.webView).getLastLoadedUrl() != null);

            // No token was stored beforehand, so a non-empty ftoken here proves the fetched token
            // was saved to LoginInfo.
            String ftoken = UserBiz.getLoginInfo().ftoken;
            assertFalse(ftoken.isEmpty());
            ShadowWebView web = shadowOf(pop.webView);
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(GAME));
            Map<String, String> headers = web.getLastAdditionalHttpHeaders();
            assertTrue(web.getLastLoadedUrl().endsWith("&ftoken=" + ftoken));
            // The game request must carry the user id and the stored login token as UID and TOKEN
            // headers, in addition to the ftoken in the query.
            assertEquals("1001", headers.get("UID"));
            assertEquals(UserBiz.getLoginInfo().getToken(), headers.get("TOKEN"));
            // The WebView must sit inside game_ll and the pop must be visible once the game has
            // loaded.
            assertEquals(pop.game_ll, pop.webView.getParent());
            assertEquals(View.VISIBLE, pop.getVisibility());
        }
    }

    @Test
    public void failedTokenFetchToastsHidesAndDestroys() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // The dispatcher installed before is kept, so every request except the fishing_token
            // one is still answered normally and sign-in keeps working.
            Dispatcher standIn = server.server.getDispatcher();
            server.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    if (request.getPath().startsWith("/user/viewinfo/fishing_token")) {
                        return new MockResponse().setResponseCode(500);
                    }
                    return standIn.dispatch(request);
                }
            });
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.showFullScreen("ail://game");
            GameWebPop pop = pop(activity);
            // Holds its own reference to the WebView so the test can still inspect it after the
            // pop has been destroyed.
            WebView webView = pop.webView;
            // Waits for the failure to run its course; isDestroy turning true marks the end of
            // that path.
            TestServer.idleUntil(pop::isDestroy);

            assertEquals("获取Token失败", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, pop.getVisibility());
            assertTrue(shadowOf(webView).wasDestroyCalled());
            assertNull(webView.getUrl());
            // A failed fetch must leave no ftoken stored.
            assertNull(UserBiz.getLoginInfo().ftoken);
        }
    }

    @Test
    public void closingBeforeTheTokenArrivesKeepsTheTokenAndLoadsNoGame() throws Exception {
        // Any error that reaches RxJava's global handler is captured here instead of being
        // rethrown. A late token response delivered to a closed pop would show up in crash.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        RxJavaPlugins.setErrorHandler(crash::set);
        try (TestServer server = TestServer.signedIn()) {
            GameWebPop pop = pop(storedTokenAndGameOpened(null));
            pop.findViewById(R.id.iv_close).performClick();
            // Close is clicked before the response arrives, and the stored token still appears.
            // This proves the fetch completed and was saved even though the pop had already gone.
            TestServer.idleUntil(() -> UserBiz.getLoginInfo().ftoken != null);
            assertNull(crash.get());
            assertTrue(pop.isDestroy());
            // An empty game_ll shows that the late token did not put a WebView back or load the
            // game.
            assertEquals(0, pop.game_ll.getChildCount());
        } finally {
            // Restores RxJava's default error handler so the capture does not leak into other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void storedTokenLoadsAtOnceBigThenSmallRestoresSmallHidesCloseDestroys() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            MainActivity activity = storedTokenAndGameOpened("ft-1");
            GameWebPop pop = pop(activity);
            WebView webView = pop.webView;
            assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("&ftoken=ft-1"));
            assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(GAME));
            // The starting WebView height is recorded so the big and small buttons can be compared
            // against it.
            int small = webView.getLayoutParams().height;

            // iv_big must enlarge the WebView and hide itself; iv_small must restore the exact
            // starting height and show iv_big again.
            pop.findViewById(R.id.iv_big).performClick();
            assertTrue(webView.getLayoutParams().height > small);
            assertEquals(View.GONE, pop.findViewById(R.id.iv_big).getVisibility());
            pop.findViewById(R.id.iv_small).performClick();
            assertEquals(small, webView.getLayoutParams().height);
            assertEquals(View.VISIBLE, pop.findViewById(R.id.iv_big).getVisibility());
            assertEquals(View.VISIBLE, pop.getVisibility());
            // beSmall only hides the pop. Opening the game again must reuse the same attached pop
            // and show it, rather than build a new one.
            pop.beSmall();
            assertEquals(View.GONE, pop.getVisibility());
            activity.showFullScreen("ail://game");
            assertEquals(pop, pop(activity));
            assertEquals(View.VISIBLE, pop.getVisibility());

            // Close hides the pop, destroys its WebView and empties game_ll.
            pop.findViewById(R.id.iv_close).performClick();
            assertEquals(View.GONE, pop.getVisibility());
            assertTrue(shadowOf(webView).wasDestroyCalled());
            assertTrue(pop.isDestroy());
            assertEquals(0, pop.game_ll.getChildCount());
            // After a close, opening the game detaches the old pop and attaches a fresh one that
            // is not destroyed.
            activity.showFullScreen("ail://game");
            assertNull(pop.getParent());
            assertFalse(pop(activity).isDestroy());
        }
    }

    @Test
    public void pageLinksAndJsInterface() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            MainActivity activity = storedTokenAndGameOpened("ft-1");
            GameWebPop pop = pop(activity);
            WebView webView = pop.webView;
            // The client is taken from the shadow so URL routing can be driven directly, without
            // loading pages.
            WebViewClient client = shadowOf(webView).getWebViewClient();

            assertTrue(client.shouldOverrideUrlLoading(webView, "ail://user?userid=1002"));
            assertEquals("1002", shadowOf(activity).getNextStartedActivity().getStringExtra("userid"));
            assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?x=1"));
            Intent wx = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, wx.getAction());
            assertEquals("weixin://wap/pay?x=1", wx.getDataString());
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/x"));
            assertEquals("无法打开支付宝客户端，请检查是否已安装支付宝", ShadowToast.getTextOfLatestToast());
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

            // onPageFinished records the finished page. The next http link is then consumed and
            // loaded by the same WebView, with that page as its Referer header.
            client.onPageFinished(webView, "https://app-server.example/game/fishing.php");
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://app-server.example/game/room.php"));
            assertEquals("https://app-server.example/game/room.php", shadowOf(webView).getLastLoadedUrl());
            assertEquals("https://app-server.example/game/fishing.php",
                    shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));

            // The page's JS bridge is registered under the name "gameSDKInstance".
            GameWebPop.JsInterface js = (GameWebPop.JsInterface) shadowOf(webView).getJavascriptInterface("gameSDKInstance");
            // openUrl from the page must start an activity whose data is that URL.
            js.openUrl("https://app-server.example/pay.php");
            assertEquals("https://app-server.example/pay.php", shadowOf(activity).getNextStartedActivity().getDataString());
            // onFinish from the page closes the game in the same way as the close button: the pop
            // is hidden and its WebView destroyed.
            js.onFinish();
            assertEquals(View.GONE, pop.getVisibility());
            assertTrue(shadowOf(webView).wasDestroyCalled());
        }
    }
}
