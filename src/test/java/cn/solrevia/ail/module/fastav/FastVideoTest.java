/*
 * Robolectric tests that drive FastVideoActivity from its match panel into the call overlay. They
 * then check billing, the camera and microphone switches, text and gift messages, gift combos and
 * the black-screen rule, all against the IM and call-engine singletons. setUp resets the shared
 * static state first: click guards, DoubleUtils' last click time, NimStandIn, and the mute and
 * enable flags of AVChatManager and NERtcEx. Every test opens TestServer.signedIn() in
 * try-with-resources, so the server closes even when an assertion fails. The helpers always click
 * through a one-second idle, reach a matched call through matched(), and read the newest outbox
 * entry with lastSent().
 */
package cn.solrevia.ail.module.fastav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import common.base.core.utils.CountDownManager;

import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.dialog.gift.GiftShopDialog;
import cn.solrevia.ail.module.MainActivity;

import com.dalretec.modellib.biz.PayBiz;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NimStandIn;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.home.discovery.DiscoveryFragment;
import lib.widget.view.dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class FastVideoTest {

    @Before
    public void setUp() throws Exception {
        // The click guards are static and outlive a test (and its clock): reset them.
        TestServer.enableClicks();
        // lastClickTime is a private static field, so it keeps the value a previous test left.
        // Reflection with a null receiver writes it directly.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -800);
        NimStandIn.reset();
        // Both call engines go back to camera and microphone on, because later tests assert that a
        // click flips these flags and must not start from a previous test's values.
        AVChatManager.getInstance().muteLocalVideo(false);
        AVChatManager.getInstance().setMicrophoneMute(false);
        NERtcEx.getInstance().enableLocalVideo(true);
        NERtcEx.getInstance().enableLocalAudio(true);
    }

    /** Lets the click debouncers and the double-click guard pass, then clicks. */
    private static void click(View view) {
        // Advancing the paused main looper by a second runs the pending debounce posts before the
        // click. performClick returns true only when a listener handled it, so a view with no
        // listener fails here. The idle afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<FastVideoActivity> matched() {
        // setup() takes the activity through create, start, resume and visible in one call.
        ActivityController<FastVideoActivity> controller = Robolectric.buildActivity(FastVideoActivity.class).setup();
        FastVideoActivity page = controller.get();
        // The waiting-users tip in the panel title is the sign the panel has finished loading, so
        // Start is only pressed after it appears.
        TestServer.idleUntil(() -> "有3位用户正在等你".equals(page.matchView.tvTipsTitle.getText().toString()));
        click(page.matchView.btnStart);
        // controlView stays null until a match arrives, so callers get an overlay they can use at
        // once.
        TestServer.idleUntil(() -> page.controlView != null);
        return controller;
    }

    private static IMMessage lastSent() {
        // Throws on an empty outbox; callers only use it after something was sent.
        return NimStandIn.outbox().get(NimStandIn.outbox().size() - 1);
    }

    @Test
    public void matchFromPanelToOverlayThenCallRunsAndCloses() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            ActivityController<FastVideoActivity> controller = matched();
            FastVideoActivity page = controller.get();
            PreFastVideoView panel = page.matchView;
            // The loading dialog shown while matching must exist but already be dismissed once the
            // match has arrived.
            assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("正在为您匹配", panel.tvTipsTitle.getText().toString());
            assertTrue(panel.v_wave.isRunning());

            FastVideoControlView call = page.controlView;
            // The overlay is placed as the first child of the page container.
            assertEquals(call, page.container.getChildAt(0));
            assertEquals("1002", call.peerInfo.realmGet$userid());
            assertEquals("小明", call.tv_nickname.getText().toString());

            // Robolectric never tells the views that the window is shown; the chronometer waits for it.
            page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
            // Ninety seconds of clock with the 1002 match bring spend to 200. That is half of what
            // the 1003 match costs over the same time in the switches test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
            assertEquals(200, page.spend);

            // A DANMU_GENERAL custom notification adds exactly one line to the overlay's global
            // animation view.
            String danmu = "{\"info\":{\"cmd\":\"DANMU_GENERAL\",\"nickname\":\"小红\",\"content\":\"hi\"}}";
            NimStandIn.receiveCustomNotification(danmu);
            ViewGroup lines = (ViewGroup) call.globalAnimView.getChildAt(0);
            assertEquals(1, lines.getChildCount());
            // After destroy the lines are cleared, and a further danmu adds none, so the page no
            // longer reacts to these notifications once it is gone.
            controller.pause().stop().destroy();
            assertEquals(0, lines.getChildCount());
            NimStandIn.receiveCustomNotification(danmu);
            assertEquals(0, lines.getChildCount());
        }
    }

    @Test
    public void panelTitleSupeiTypeTabsVideoToggleAndClose() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            // Stores false, which the unlimited-type tab writes. Clicking the different-type tab
            // stores the other value, which the second activity reads back as its selection.
            PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, false);
            FastVideoActivity first = Robolectric.buildActivity(FastVideoActivity.class).setup().get();
            PreFastVideoView panel = first.matchView;
            assertEquals("视频速配", panel.tvTitle.getText().toString());
            assertEquals(View.VISIBLE, panel.btnStart.getVisibility());
            // The state toggle sets supei to "0".
            click(panel.iv_state);
            assertEquals("0", first.supei);
            click(panel.type_different_ll);
            assertTrue(panel.type_different_ll.isSelected());
            assertFalse(panel.type_unlimited_ll.isSelected());
            assertEquals(View.VISIBLE, panel.bottom_different_ll.getVisibility());
            // refreshMatchState(false, null) keeps the bottom row of the chosen type: the
            // different row stays visible and the unlimited row stays gone.
            panel.refreshMatchState(false, null);
            assertEquals(View.VISIBLE, panel.bottom_different_ll.getVisibility());
            assertEquals(View.GONE, panel.bottom_unlimited_ll.getVisibility());

            FastVideoActivity page = Robolectric.buildActivity(FastVideoActivity.class).setup().get();
            PreFastVideoView next = page.matchView;
            assertTrue(next.type_different_ll.isSelected());
            click(next.type_unlimited_ll);
            // Clicking unlimited writes false back under FAST_MATCH_TYPE. The default of true
            // passed here shows a real stored value is read.
            assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, true));
            assertEquals(View.VISIBLE, next.bottom_unlimited_ll.getVisibility());

            // The video toggle turns the panel's video off, and the close button finishes the
            // page.
            click(next.video_control_tv);
            assertFalse(next.isVideoEnabled());
            click(next.ivClose);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void discoveryTabShowsShakeLayoutAndOneShakeStartsOneMatch() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
            // Registers an accelerometer so the discovery page has a sensor for its shake
            // listener.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Tab 2 holds the discovery page. Its panel is in shake mode, so the title changes and
            // Start is hidden.
            main.homeFragment.viewPager.setCurrentItem(2);
            TestServer.idleUntil(() -> true);
            DiscoveryFragment discovery = null;
            // If no DiscoveryFragment is among the child fragments, discovery stays null and the
            // next line throws.
            for (Fragment f : main.homeFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof DiscoveryFragment) discovery = (DiscoveryFragment) f;
            }
            PreFastVideoView panel = discovery.preFastVideoView;
            assertEquals("摇一摇", panel.tvTitle.getText().toString());
            assertEquals(View.GONE, panel.btnStart.getVisibility());

            // Readings with x 1 and z 9.8 and a varying y. After the resting reading (y 2) nothing
            // starts, which the y < 17 check asserts. After the three strong readings exactly one
            // start is recorded, so one shake never starts two matches.
            for (float y : new float[]{2f, 19f, 21f, 19f}) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{1f, y, 9.8f}).build());
                if (y < 17) assertNull(shadowOf(main).getNextStartedActivity());
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(FastVideoActivity.class.getName(), started.getComponent().getClassName());
            // A second null confirms only one activity was started.
            assertNull(shadowOf(main).getNextStartedActivity());
            // The captured intent is passed to the new activity, as the system would pass it.
            FastVideoActivity page = Robolectric.buildActivity(FastVideoActivity.class, started).setup().get();
            TestServer.idleUntil(() -> page.controlView != null);
        }
    }

    @Test
    public void switchesGoThroughAVChatOnVersion1AndNERtcOnAVersion2Match() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            // The first match is 1002 on call version 1, so its switches act on AVChatManager.
            FastVideoControlView call = matched().get().controlView;
            click(call.btn_close_camera);
            assertTrue(AVChatManager.getInstance().isLocalVideoMuted());
            assertTrue(call.btn_close_camera.isSelected());
            click(call.btn_speaker);
            assertTrue(AVChatManager.getInstance().isMicrophoneMute());
            // The camera side is recorded so the flip can be compared whatever the start value.
            boolean front = AVChatManager.getInstance().isFrontCamera();
            click(call.findViewById(R.id.switch_camera));
            assertEquals(!front, AVChatManager.getInstance().isFrontCamera());

            // The next match is 1003, on call version 2 at 200 gold a minute.
            FastVideoActivity page = matched().get();
            call = page.controlView;
            assertEquals("1003", call.peerInfo.realmGet$userid());
            page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
            // Ninety seconds at 200 gold a minute give 400.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
            assertEquals(400, page.spend);
            click(call.btn_close_camera);
            // On version 2 the camera and microphone switches act on NERtcEx instead.
            assertFalse(NERtcEx.getInstance().isLocalVideoEnabled());
            assertTrue(call.btn_close_camera.isSelected());
            click(call.btn_speaker);
            assertFalse(NERtcEx.getInstance().isLocalAudioEnabled());
            click(call.findViewById(R.id.switch_camera));
            // AVChatManager keeps the values from the version 1 call: the camera side is still the
            // flipped one and local video is still muted. The version 2 switches leave them
            // unchanged.
            assertEquals(!front, AVChatManager.getInstance().isFrontCamera());
            assertTrue(AVChatManager.getInstance().isLocalVideoMuted());
        }
    }

    @Test
    public void textMessageIsSentAndPeerTextAndGiftReachTheOverlay() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            FastVideoControlView call = matched().get().controlView;
            // Sending with an empty input sends nothing.
            click(call.findViewById(R.id.msg_input));
            click(call.findViewById(R.id.btn_send));
            assertTrue(NimStandIn.outbox().isEmpty());

            call.et_input.setText("你好");
            click(call.findViewById(R.id.btn_send));
            // The text goes to the current peer, 1002, as a VideoTextMsg attachment. It is also
            // added to the overlay list, and the input is then cleared.
            assertEquals("1002", lastSent().getSessionId());
            VideoTextMsg sent = (VideoTextMsg) lastSent().getAttachment();
            assertEquals("你好", sent.content);
            assertEquals(1, call.msgAdapter.getItemCount());
            assertEquals("", call.et_input.getText().toString());

            // Raw payloads as the peer sends them, turned into messages by the registered parser.
            String reply = "{\"type\":100,\"info\":{\"cmd\":\"videotext\",\"content\":\"嗨\"}}";
            NimStandIn.receiveMessage("1002", SessionTypeEnum.P2P, reply);
            // The reply from 1003 is not the current peer's and is dropped. That is why the count
            // is 2: the sent text plus 1002's reply.
            NimStandIn.receiveMessage("1003", SessionTypeEnum.P2P, reply);
            assertEquals(2, call.msgAdapter.getItemCount());
            assertEquals("嗨", ((VideoTextMsg) call.msgAdapter.getItem(1)).content);

            // A gift message from the peer adds a list item and also shows a line in the global
            // animation view built from the sender, receiver, gift name and amount.
            NimStandIn.receiveMessage("1002", SessionTypeEnum.P2P, "{\"cmd\":\"gift\",\"multi_amount\":1,"
                    + "\"info\":{\"from\":\"1002\",\"msgUserInfo\":{\"nickname\":\"小红\"},"
                    + "\"toUserInfo\":{\"nickname\":\"小明\"},\"gift\":{\"id\":\"2\",\"name\":\"跑车\",\"price\":500}}}");
            assertEquals(3, call.msgAdapter.getItemCount());
            ViewGroup lines = (ViewGroup) call.globalAnimView.getChildAt(0);
            assertEquals("小红 送给 小明 跑车 x1", ((TextView) lines.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void giftThenComboTapsWithEnoughAndTooLittleGold() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            // Starting MainActivity loads the account that PayBiz.getMyAccount returns; the gold
            // checks below need it.
            Robolectric.buildActivity(MainActivity.class).setup();
            TestServer.idleUntil(() -> PayBiz.getMyAccount() != null);
            ActivityController<FastVideoActivity> controller = matched();
            FastVideoActivity page = controller.get();
            FastVideoControlView call = page.controlView;

            click(call.findViewById(R.id.btn_gift));
            TestServer.idleUntil(() -> !page.getSupportFragmentManager().getFragments().isEmpty());
            // The gift shop is the page's only fragment once it opens.
            GiftShopDialog shop = (GiftShopDialog) page.getSupportFragmentManager().getFragments().get(0);
            TestServer.idleUntil(() -> shop.giftList != null && shop.giftList.getChildCount() == 2);
            click(shop.giftList.getChildAt(0));
            // The shop closes itself after a gift is sent.
            TestServer.idleUntil(() -> page.getSupportFragmentManager().getFragments().isEmpty());
            GiftChatMsg gift = (GiftChatMsg) lastSent().getAttachment();
            assertEquals("1002", gift.info.toUserInfo.userid);
            assertEquals("玫瑰", gift.info.gift.realmGet$name());
            assertEquals("1001", gift.info.from);
            assertEquals("小明", gift.info.msgUserInfo.nickname);
            // After the first rose the account holds 15 gold and the combo button shows.
            assertEquals(15, PayBiz.getMyAccount().realmGet$gold());
            assertEquals(View.VISIBLE, call.btn_combo.getVisibility());

            // A combo tap sends the same gift again with multi_amount 2 and costs another 10,
            // taking gold from 15 to 5.
            click(call.btn_combo);
            assertEquals(5, PayBiz.getMyAccount().realmGet$gold());
            assertEquals(2, ((GiftChatMsg) lastSent().getAttachment()).multi_amount);
            int sent = NimStandIn.outbox().size();
            // With 5 gold left, the next tap is refused with a toast and sends nothing.
            click(call.btn_combo);
            assertEquals("金币不足，请充值", ShadowToast.getTextOfLatestToast());
            assertEquals(sent, NimStandIn.outbox().size());

            // Six idle seconds end the combo: a GIFT_MULTI_END message is sent and the button is
            // hidden.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals("GIFT_MULTI_END", ((GiftChatMsg) lastSent().getAttachment()).cmd);
            assertEquals(View.GONE, call.btn_combo.getVisibility());

            // Once the page is gone, the shared countdown no longer drives its overlay.
            String shown = call.timeTv.getText().toString();
            controller.pause().stop().destroy();
            // Starting the shared countdown after destroy must leave the destroyed overlay's time
            // text as it was.
            CountDownManager.getInstance().start();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, call.timeTv.getText().toString());
        }
    }

    @Test
    public void blackScreenFlipsCameraBlocksItsButtonAndRestores() throws Exception {
        try (TestServer ignored = TestServer.signedIn()) {
            // 1002 calls on version 1: its camera is AVChatManager's.
            ActivityController<FastVideoActivity> controller = matched();
            FastVideoControlView call = controller.get().controlView;
            String blackScreen = "{\"info\":{\"cmd\":\"blackScreen\",\"msg\":\"请勿黑屏\",\"tip_status\":1,\"close_times\":3000}}";
            // On a version 1 call, the black-screen notice shows its message, mutes AVChatManager
            // video and leaves NERtcEx video on. It also selects the camera button and sets the
            // left background.
            NimStandIn.receiveCustomNotification(blackScreen);
            assertEquals("请勿黑屏", ShadowToast.getTextOfLatestToast());
            assertTrue(AVChatManager.getInstance().isLocalVideoMuted());
            assertTrue(NERtcEx.getInstance().isLocalVideoEnabled());
            assertTrue(call.btn_close_camera.isSelected());
            assertNotNull(call.bg_img_left.getBackground());

            // While the black screen lasts, clicking the camera button changes neither the button
            // nor the mute.
            click(call.btn_close_camera);
            assertTrue(call.btn_close_camera.isSelected());
            assertTrue(AVChatManager.getInstance().isLocalVideoMuted());

            // Two seconds later the camera is unmuted, the button is unselected and the background
            // is removed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(AVChatManager.getInstance().isLocalVideoMuted());
            assertFalse(call.btn_close_camera.isSelected());
            assertNull(call.bg_img_left.getBackground());

            // A call that ends during a black screen leaves the camera alone afterwards.
            NimStandIn.receiveCustomNotification(blackScreen);
            // Destroying the page before the black screen ends means no restore follows: the video
            // is still muted four seconds later.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(AVChatManager.getInstance().isLocalVideoMuted());
        }
    }
}
