/*
 * Robolectric tests drive PriceSettingActivity and its rate picker PriceUserItemActivity against a
 * signed-in TestServer. They check which rows show, what each click or tap starts, and what the
 * server store holds afterward. Each test opens the server in try-with-resources, so the session
 * and stored data last only for that test. The helpers click a view or tap a RecyclerView row and
 * then drain the main looper, so queued work has run before any assertion. storeUser writes the
 * cached user before start or resume because the activity reads that user there. Picker results
 * are fed back with receiveResult in place of a finished picker activity.
 */
package cn.solrevia.ail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import cn.solrevia.ail.TestServer;
import cn.solrevia.ail.module.face.RealVerifyAct;
import cn.solrevia.ail.module.web.WebPageActivity;

import app.main.helper.dialog.TipDialog;

import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PriceSettingTest {

    /**
     * Runs before every test, ahead of any activity that the test builds.
     */
    @Before
    public void enableClicks() throws Exception {
        TestServer.enableClicks();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the tasks the click queued on the main thread, such as
        // request callbacks or a shown dialog, so the caller's next assertion sees their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * As the tests use it, type 0 opens the signed-in user's own rates and type 1 opens the user
     * named by userid. setup() takes the activity through create, start and resume before
     * returning.
     */
    private static ActivityController<PriceSettingActivity> start(int type, String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceSettingActivity.class)
                .putExtra("type", type).putExtra("userid", userid);
        return Robolectric.buildActivity(PriceSettingActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the cached user, changes the verification and WeChat fields and writes the user back.
     * In the tests, videoVerified 1 lets the pickers open, while 0 and 2 bring up tips instead.
     */
    private static void storeUser(int videoVerified, String weChat, String weChatStatus) {
        UserInfo user = UserBiz.getUserInfo();
        user.videoVerified = videoVerified;
        user.we_chat = weChat;
        user.we_chat_status = weChatStatus;
        UserBiz.setUserInfo(user);
    }

    private static JsonObject self(TestServer server) {
        // Returns the first entry of the server store's users array, where the picker test reads
        // the rates the server saved. The cast means it works only while TestServer's default
        // dispatcher is in place.
        return ((AppServerStandIn) server.server.getDispatcher()).store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** A tap (down and up) on the row at position, through the RecyclerView. */
    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the parent RecyclerView, so this is the row's centre in
        // the coordinates where the events are dispatched.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, well short of a long press and with
        // no movement, so the list reads it as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownModeShowsTheStoredRatesAndWeChatOnResume() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // A verified user with no WeChat id and status 0 sees the server's default rates, the
            // unset WeChat text and the visible verify prompt.
            storeUser(1, "", "0");
            ActivityController<PriceSettingActivity> controller = start(0, null);
            PriceSettingActivity activity = controller.get();
            assertEquals("100金币/分钟", text(activity, R.id.tv_video_answer));
            assertEquals("50金币/分钟", text(activity, R.id.tv_voice_answer));
            assertEquals("免费", text(activity, R.id.tv_chat_fee));
            assertEquals("未设置", text(activity, R.id.tv_we_code));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.we_verify_tv).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_voice_answer).getVisibility());

            // Changing the cache and then cycling pause and resume shows that the WeChat row is
            // rebuilt from the stored user on resume, not only on create.
            storeUser(1, "wx_1001", "1");
            controller.pause().resume();
            assertEquals("wx_1001", text(activity, R.id.tv_we_code));
            assertEquals(View.GONE, activity.findViewById(R.id.we_verify_tv).getVisibility());
        }
    }

    @Test
    public void otherUserModeHidesVoiceAndShowsTheServerRatesOrFree() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // A rate is set for user 1002 before the screen opens; the screen then shows it as the
            // video rate, while the chat fee stays free.
            TestServer.await(SettingBiz.setfeeUser("1002", null, "200"));
            PriceSettingActivity activity = start(1, "1002").get();
            assertEquals(View.GONE, activity.findViewById(R.id.ll_voice_answer).getVisibility());
            // The rates come from a request, so the test idles until the text changes instead of
            // asserting right after start.
            TestServer.idleUntil(() -> text(activity, R.id.tv_video_answer).equals("200金币/分钟"));
            assertEquals("免费", text(activity, R.id.tv_chat_fee));
            // A rate picked for this user is what the next picker starts from.
            click(activity, R.id.ll_video_answer);
            assertEquals("200金币/分钟", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("videopr"));
            shadowOf(activity).receiveResult(new Intent(activity, PriceUserItemActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("type", 0).putExtra("price", "100金币/分钟"));
            // tv_save also opens the picker, and its intent now carries the picked 100 rate rather
            // than the server's 200.
            click(activity, R.id.tv_save);
            assertEquals("100金币/分钟", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("videopr"));

            // A user the server does not know gets free for both rates rather than an error.
            PriceSettingActivity unknown = start(1, "9999").get();
            TestServer.idleUntil(() -> text(unknown, R.id.tv_video_answer).equals("免费"));
            assertEquals("免费", text(unknown, R.id.tv_chat_fee));
        }
    }

    @Test
    public void anUnverifiedUserGetsTheTipInsteadOfThePicker() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            // With videoVerified 0, the video row shows a tip instead of starting a picker, and
            // the tip's button starts RealVerifyAct.
            storeUser(0, "", "1");
            PriceSettingActivity activity = start(0, null).get();
            click(activity, R.id.ll_video_answer);
            TipDialog tip = (TipDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(tip.isShowing());
            assertEquals("您当前还未认证，认证通过即可设置收费哦", tip.contentView.getText().toString());
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            tip.buttonView.performClick();
            assertFalse(tip.isShowing());
            assertEquals(RealVerifyAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // With videoVerified 2, the WeChat row shows a waiting tip, and its button starts
            // nothing.
            storeUser(2, "", "1");
            click(activity, R.id.tv_we_chat);
            TipDialog waiting = (TipDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("视频认证通过即可设置收费，请耐心等待哦", waiting.contentView.getText().toString());
            waiting.buttonView.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void theRowsOpenThePickerByTypeAndTheWeChatPage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            PriceSettingActivity activity = start(0, null).get();
            // The array is indexed by the type each view passes: 0 video, 1 voice, 2 the save
            // view.
            int[] rows = {R.id.ll_video_answer, R.id.ll_voice_answer, R.id.tv_save};
            for (int type = 0; type < 3; type++) {
                click(activity, rows[type]);
                Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(PriceUserItemActivity.class.getName(), picker.getComponent().getClassName());
                // Every picker intent carries the type, the signed-in userid 1001 and the current
                // video and chat texts, so the picker can mark the current rate.
                assertEquals(type, picker.getIntExtra("type", -1));
                assertEquals("1001", picker.getStringExtra("userid"));
                assertEquals("100金币/分钟", picker.getStringExtra("videopr"));
                assertEquals("免费", picker.getStringExtra("chatpr"));
            }
            click(activity, R.id.tv_we_chat);
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("https://app.example/user/we_chat/apply.php", web.getStringExtra(WebPageActivity.EXTRA_URL));

            // A type 2 result updates only the chat fee row, and the video row keeps 100.
            shadowOf(activity).receiveResult(new Intent(activity, PriceUserItemActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("type", 2).putExtra("price", "10金币/条"));
            assertEquals("10金币/条", text(activity, R.id.tv_chat_fee));
            assertEquals("100金币/分钟", text(activity, R.id.tv_video_answer));
        }
    }

    @Test
    public void thePickerSavesATappedRateThatStaysShownAfterResume() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            ActivityController<PriceSettingActivity> controller = start(0, null);
            PriceSettingActivity activity = controller.get();
            click(activity, R.id.ll_video_answer);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            // Pausing and stopping the settings screen before building the picker follows the
            // order in which the caller goes to the background.
            controller.pause().stop();

            PriceUserItemActivity picker = Robolectric.buildActivity(PriceUserItemActivity.class, started.intent).setup().get();
            // The rate list loads from the server, so the test waits for its four entries and then
            // for the fourth row's view holder to be laid out, since tap needs it.
            TestServer.idleUntil(() -> picker.feeRateAdapter.getData().size() == 4);
            TestServer.idleUntil(() -> picker.recyclerView.findViewHolderForAdapterPosition(3) != null);
            // With the current rate at 100, entry 1 holds that rate and carries 2, the other
            // entries carry 1, and the last carries 0 and shows no dot.
            int[] marks = {1, 2, 1, 0};
            for (int i = 0; i < 4; i++) assertEquals(marks[i], picker.feeRateAdapter.getItem(i).realmGet$selected());
            assertEquals(View.GONE, picker.recyclerView.findViewHolderForAdapterPosition(3).itemView
                    .findViewById(R.id.iv_dot).getVisibility());

            // Tapping the 0-marked row and then the already-current row must neither finish the
            // picker nor change the server's rate.
            tap(picker.recyclerView, 3);
            tap(picker.recyclerView, 1);
            assertFalse(picker.isFinishing());
            assertEquals("100金币/分钟", self(server).get("videoRateText").getAsString());

            // Tapping the 200 entry saves it to the server, keeps the chat rate free and finishes
            // with RESULT_OK. The 2 mark moves from entry 1 to entry 2.
            tap(picker.recyclerView, 2);
            TestServer.idleUntil(picker::isFinishing);
            assertEquals("200金币/分钟", self(server).get("videoRateText").getAsString());
            assertEquals("免费", self(server).get("chat_rate_text").getAsString());
            assertEquals(1, picker.feeRateAdapter.getItem(1).realmGet$selected());
            assertEquals(2, picker.feeRateAdapter.getItem(2).realmGet$selected());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

            // As on a device: the result first, then onResume rewrites the rows from the stored user.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            controller.restart().resume();
            // Both the row text and the next picker's videopr show 200, so the stored user was
            // updated as well as the row.
            assertEquals("200金币/分钟", text(activity, R.id.tv_video_answer));
            click(activity, R.id.ll_video_answer);
            assertEquals("200金币/分钟", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("videopr"));
        }
    }

    @Test
    public void aPickerWithoutACurrentRateListsTheRatesUnchecked() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceUserItemActivity.class)
                    .putExtra("type", 0).putExtra("userid", "1002");
            PriceUserItemActivity picker = Robolectric.buildActivity(PriceUserItemActivity.class, intent).setup().get();
            TestServer.idleUntil(() -> picker.feeRateAdapter.getData().size() == 4);
            // Opened for 1002 without a videopr extra, no entry carries the current mark 2, and
            // the last entry still carries 0.
            int[] marks = {1, 1, 1, 0};
            for (int i = 0; i < 4; i++) assertEquals(marks[i], picker.feeRateAdapter.getItem(i).realmGet$selected());
        }
    }

    @Test
    public void aFailedRateListShowsTheServerMessage() throws Exception {
        try (TestServer server = TestServer.signedIn()) {
            LoginInfo login = UserBiz.getLoginInfo();
            // The server rejects this token, so the picker must show the server's message as a
            // toast, keep an empty list and stay open.
            login.token = "expired";
            UserBiz.setLoginInfo(login);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceUserItemActivity.class)
                    .putExtra("type", 2).putExtra("userid", "1001").putExtra("videopr", "100金币/分钟").putExtra("chatpr", "免费");
            PriceUserItemActivity picker = Robolectric.buildActivity(PriceUserItemActivity.class, intent).setup().get();
            TestServer.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, picker.feeRateAdapter.getData().size());
            assertFalse(picker.isFinishing());
        }
    }
}
