/*
 * Delivers custom notifications through NimStandIn.receiveCustomNotification to the observer the
 * app registered, with a signed-in TestServer and a started MainActivity, and checks what each cmd
 * changes: stored account and user data, dialogs over the current activity, pages started from
 * MainActivity, and toasts. send wraps a cmd and its fields in an info object and idles the main
 * looper, so work the observer posts has run before any assertion. setUp resets the in-call flag
 * and the fast-video invite dialog, which some notifications read, and waits until the account has
 * loaded. tearDown closes the server and resets NimStandIn, so the next test's App registers
 * fresh. shows and latestDialogShows search a showing dialog's view tree for a text or tag, and
 * fragment finds a fragment in MainActivity's support manager.
 */
package cn.solrevia.ail.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.solrevia.ail.R;
import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.dialog.ErrorCode207Dialog;
import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.login.RedPacketDialog;
import cn.solrevia.ail.module.web.WebPageActivity;

import app.core.common.module.fastvideo.FastVideoInviteManager;
import app.core.common.module.tooltip.TooltipDotManager;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.NimStandIn;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServerStandIn;

/**
 * Custom notifications delivered through the NIM stand-in to the observer the App registered.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalCustomNotificationObserverTest {

    private TestServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Observers left by earlier classes; each test's App registers its own. */
    @BeforeClass
    public static void dropOldObservers() {
        NimStandIn.reset();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.signedIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Outside a call, so invites and pop-ups are not held back. The test that needs a call
        // sets it itself.
        AVChatProfile.getInstance().setAVChatting(false);
        // Clears a dialog left by an earlier test, so the invite checks see only their own.
        FastVideoInviteManager.getInstance().dialog = null;
        // The account arrives from the server after startup. The payment and unparseable tests
        // read its gold, which starts at 25.
        TestServer.idleUntil(() -> PayBiz.getMyAccount() != null);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        NimStandIn.reset();
    }

    private static void send(String cmd, String fields) {
        // For example, send("payment", "\"goldcoin\":300") delivers
        // {"info":{"cmd":"payment","goldcoin":300}}. Empty fields add no comma, giving
        // {"info":{"cmd":"TOOLTIP_DOT"}}.
        NimStandIn.receiveCustomNotification("{\"info\":{\"cmd\":\"" + cmd + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}}");
        // Delivery can post work to the main thread. Idling runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openWebPage() {
        // Opens a WebPageActivity on top of MainActivity to serve as the current page for the
        // payment and FULLSCREEN checks.
        Intent intent = new Intent().putExtra(WebPageActivity.EXTRA_URL, "https://app-server.example/pay/index.php");
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    private static boolean shows(View v, String text) {
        // A view matches on a tag equal to the text, which lets an image carrying a URL as its tag
        // match, or on a TextView's text. The search is depth-first over all children.
        if (text.equals(v.getTag()) || v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean latestDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts. A dismissed latest dialog never matches.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        // Looks only at MainActivity's top-level fragments. Dialog fragments shown over it are
        // added there.
        for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    @Test
    public void paymentTipsFinishesTheCurrentPageAndStoresTheGold() {
        Activity recharge = openWebPage();
        send("payment", "\"recharge\":\"30\",\"goldcoin\":300");
        // The toast carries the recharge amount, and only the page on top finishes. Gold becomes
        // 300 from the starting 25, so the notified value replaces the balance instead of being
        // added to it.
        assertEquals("充值成功：30", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(300, PayBiz.getMyAccount().realmGet$gold());
    }

    @Test
    public void storedDataFollowsTheNotifications() {
        send("payment_vip", "\"vip\":3");
        assertEquals(3, UserBiz.getUserInfo().realmGet$vip());
        // Status 1 stores 1, but status 2 stores 0, so only status 1 counts as verified.
        send("video_verify", "\"status\":1");
        assertEquals(1, UserBiz.getUserInfo().realmGet$videoVerified());
        send("video_verify", "\"status\":2");
        assertEquals(0, UserBiz.getUserInfo().realmGet$videoVerified());

        // UPDATE_EX stores the notification's JSON in PropertiesUtil under the key of its userid.
        send("UPDATE_EX", "\"userid\":\"1002\"");
        assertTrue(PropertiesUtil.getInstance().getString("1002", "").contains("\"userid\":\"1002\""));
        // Clears any earlier tooltip, so the next check proves this notification set it.
        TooltipDotManager.getInstance().handleTooltip(null);
        send("TOOLTIP_DOT", "");
        assertEquals("TOOLTIP_DOT", TooltipDotManager.getInstance().getTooltip().cmd);

        View prize = main.homeFragment.getView().findViewById(R.id.action_drag_iv);
        // The notification updates the stored config at once. The prize icon follows it only on
        // resume, hence the pause and resume before each visibility check.
        send("hidden_luck_draw", "");
        assertEquals("0", DbCacheManager.getInstance().getInitConfig().realmGet$is_frist_pay());
        controller.pause().resume();
        assertEquals(View.GONE, prize.getVisibility());
        send("show_luck_draw", "");
        controller.pause().resume();
        assertEquals(View.VISIBLE, prize.getVisibility());
    }

    @Test
    public void dialogsShowOverTheCurrentActivity() {
        // The notification says 18; the server grants 8.
        send("redpacket_normal", "\"id\":\"1\",\"title\":\"新年红包\",\"money\":\"18\"");
        // The red packet is a fragment over MainActivity and cannot be cancelled. Opening it
        // claims the packet from the server, which then drops id 1 from its store.
        RedPacketDialog packet = fragment(main, RedPacketDialog.class);
        assertFalse(packet.isCancelable());
        assertEquals("新年红包", packet.titleView.getText().toString());
        packet.openButton.performClick();
        TestServer.idleUntil(() -> packet.resultView.getVisibility() == View.VISIBLE);
        assertEquals("恭喜获得 8 金币", packet.resultView.getText().toString());
        assertFalse(((AppServerStandIn) server.server.getDispatcher()).store.getAsJsonObject("redpackets").has("1"));

        send("guard", "\"msg\":\"你成为了TA的守护\"");
        assertTrue(latestDialogShows("你成为了TA的守护"));
        send("check_id_card", "\"name\":\"张三\",\"id_card\":\"110101199001011234\"");
        // The identity dialog shows the name line, the id line and the signed-in user's avatar.
        // The avatar matches through a tag or a text equal to the avatar URL.
        assertTrue(latestDialogShows("姓名：张三"));
        assertTrue(latestDialogShows("身份证号：110101199001011234"));
        assertTrue(latestDialogShows(UserBiz.getUserInfo().realmGet$avatar()));

        send("CUSTOM_BOX", "\"code\":\"300\"");
        // A CUSTOM_BOX without errorDialogInfo adds no dialog. The same code with errorDialogInfo
        // shows its content.
        assertNull(fragment(main, ErrorCode207Dialog.class));
        send("CUSTOM_BOX", "\"code\":\"300\",\"errorDialogInfo\":{\"title\":\"提示\",\"content\":\"余额不足\"}");
        assertEquals("余额不足", fragment(main, ErrorCode207Dialog.class).contentView.getText().toString());
    }

    @Test
    public void freeCallAndFastVideoInvitesOnlyOutsideACall() {
        AVChatProfile.getInstance().setAVChatting(true);
        // During a call neither the fast-video invite nor the pop-up opens any dialog.
        send("supeiVideo", "\"msg\":\"来速配吧\"");
        send("GlobalPopUp", "");
        assertNull(ShadowDialog.getLatestDialog());

        AVChatProfile.getInstance().setAVChatting(false);
        send("supeiVideo", "\"msg\":\"来速配吧\"");
        assertTrue(FastVideoInviteManager.getInstance().dialog.isShowing());
        assertTrue(latestDialogShows("来速配吧"));
        send("GlobalPopUp", "");
        assertTrue(latestDialogShows("免费通话"));

        ShadowDialog.getLatestDialog().dismiss();
        InitConfig config = DbCacheManager.getInstance().getInitConfig();
        config.realmGet$config().realmSet$limited(1);
        DbCacheManager.getInstance().setInitConfig(config);
        send("GlobalPopUp", "");
        // With limited set to 1 the pop-up shows nothing new. The latest dialog is still the one
        // dismissed above, so it reports not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullScreenAndCustomBoxReachMainActivity() {
        send("FULLSCREEN", "\"target\":\"https://app-server.example/act/1.html\"");
        // With MainActivity on top, FULLSCREEN starts a web page from it for the target link.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://app-server.example/act/1.html", started.getStringExtra(WebPageActivity.EXTRA_URL));

        openWebPage();
        send("FULLSCREEN", "\"target\":\"https://app-server.example/act/2.html\"");
        // Once another page is on top, MainActivity starts nothing for FULLSCREEN. A CUSTOM_BOX
        // still lands in MainActivity's fragment manager under the tag custom_box.
        assertNull(shadowOf(main).getNextStartedActivity());
        send("CUSTOM_BOX", "\"code\":\"207\",\"errorDialogInfo\":{\"content\":\"请先实名认证\"}");
        ErrorCode207Dialog box = (ErrorCode207Dialog) main.getSupportFragmentManager().findFragmentByTag("custom_box");
        assertEquals("请先实名认证", box.contentView.getText().toString());
    }

    @Test
    public void systemPromptsReachMainActivitysHandler() {
        // Code 200 gives only a toast, 202 a dialog with content and button, and 207 an
        // ErrorCode207Dialog tagged code_207 that shows data_err.
        send("SYSTEM_PROMPT", "\"code\":200,\"content\":\"欢迎回来\"");
        assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
        send("SYSTEM_PROMPT", "\"code\":202,\"content\":\"请完善资料\",\"button\":\"去完善\"");
        assertTrue(latestDialogShows("请完善资料"));
        assertTrue(latestDialogShows("去完善"));
        send("SYSTEM_PROMPT", "\"code\":207,\"data_err\":\"账号异常\"");
        ErrorCode207Dialog box = (ErrorCode207Dialog) main.getSupportFragmentManager().findFragmentByTag("code_207");
        assertEquals("账号异常", box.contentView.getText().toString());
    }

    @Test
    public void notificationsWithoutTheirStoredDataOrAPageDoOnlyWhatTheyCan() {
        // Nothing is asserted for TEXT, so it only has to pass without throwing. Without stored
        // user info the identity dialog still shows the name.
        send("TEXT", "\"content\":\"你好\"");
        UserBiz.setUserInfo(null);
        send("check_id_card", "\"name\":\"张三\",\"id_card\":\"110101199001011234\"");
        assertTrue(latestDialogShows("姓名：张三"));
        DbCacheManager.getInstance().setInitConfig(null);
        send("show_luck_draw", "");
        // With no stored config, show_luck_draw does not create one.
        assertNull(DbCacheManager.getInstance().getInitConfig());

        // Once MainActivity is destroyed and no activity is on screen, the identity dialog is not
        // shown.
        controller.pause().stop().destroy();
        send("check_id_card", "\"name\":\"李四\",\"id_card\":\"110101199001011234\"");
        assertFalse(latestDialogShows("姓名：李四"));
    }

    @Test
    public void unparseableNotificationsChangeNothing() {
        // The four inputs are an empty string, text that is not JSON, a cmd at the top level
        // instead of inside info, and a goldcoin that is not a number. None of them may touch the
        // 25 gold, finish MainActivity, toast or open a dialog.
        for (String content : new String[]{"", "not json", "{\"cmd\":\"payment\",\"goldcoin\":300}", "{\"info\":{\"cmd\":\"payment\",\"goldcoin\":\"many\"}}"}) {
            NimStandIn.receiveCustomNotification(content);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, PayBiz.getMyAccount().realmGet$gold());
        assertFalse(main.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
