/*
 * Drives the profile edit screen EditMainActivity against a signed-in TestServer whose first
 * stored user is me. Tests change me's extension before opening to shape what loads, and read it
 * afterwards to see what was saved. open returns once the star label is filled, which marks the
 * load as done. click taps a row and returns the dialog it shows, and ok presses the text 确定
 * inside a picker. Between them the tests cover loading, each picker, the back-press question,
 * save checks, a full save, the immediate birthday save and the avatar upload. stop idles the
 * looper before closing the server, so ButterKnife's debounce lets clicks through again.
 */
package cn.solrevia.ail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.LoginInfo;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;

import cn.solrevia.ail.R;
import cn.solrevia.ail.TestServer;

import java.io.File;
import java.nio.file.Files;

import lib.ui.core.util.PermissionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class EditMainActivityTest {

    private TestServer testServer;
    private JsonObject me;

    @Before
    public void signIn() throws Exception {
        testServer = TestServer.signedIn();
        // Gson hands back the store's own objects, so me is live. Edits before open change what
        // the server answers, and saves show up in it afterwards.
        me = ((AppServerStandIn) testServer.server.getDispatcher()).store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        testServer.close();
    }

    private JsonObject ext() {
        return me.getAsJsonObject("extension");
    }

    private static EditMainActivity open() {
        EditMainActivity activity = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        // The star label is filled from the loaded profile, so a non-empty label means the load is
        // done.
        TestServer.idleUntil(() -> activity.tv_star.length() > 0);
        return activity;
    }

    /** Clicks the row; the dialog it shows, or null. */
    private static Dialog click(Activity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Returns null when the row opened nothing, even if an older dialog is still the latest
        // one on record.
        return shown != null && shown.isShowing() ? shown : null;
    }

    private static void ok(Dialog picker) {
        // The confirm control is found by its text in the picker's view tree, not by id.
        find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, so the first matching TextView in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void loadingFillsTheLabelsFromTheServer() {
        // The stored height text reaches the label unchanged.
        ext().addProperty("height", "180cm");
        EditMainActivity activity = open();

        assertEquals("小明", activity.tvNickname.getText().toString());
        assertEquals(activity.getString(R.string.gender_male), activity.tvSex.getText().toString());
        assertEquals("1998-02-08", activity.tvBirthday.getText().toString());
        assertEquals("180cm", activity.tv_height.getText().toString());
        assertEquals("程序员", activity.tv_job.getText().toString());
        assertEquals("开朗", activity.tv_xglx.getText().toString());
        assertEquals("北京市", activity.tv_jx.getText().toString());
        assertEquals("水瓶座", activity.tv_star.getText().toString());
    }

    @Test
    public void rowsOpenTheirPickersAndTheNicknameScreen() {
        EditMainActivity activity = open();
        Dialog[] jobs = new Dialog[1];
        // Repeats the click until a showing dialog comes back. Then the picker at position 1 is
        // confirmed, and its option shows in the job label.
        TestServer.idleUntil(() -> (jobs[0] = click(activity, R.id.ll_job)) != null);
        ((OptionPicker) jobs[0]).getWheelView().setCurrentPosition(1);
        ok(jobs[0]);
        assertEquals("教师", activity.tv_job.getText().toString());

        OptionPicker education = (OptionPicker) click(activity, R.id.ll_education);
        // formatItem(2) reads the label at wheel index 2 without selecting it, and cancel closes
        // the picker without a pick.
        assertEquals("硕士", education.getWheelView().formatItem(2));
        education.cancel();

        activity.findViewById(R.id.ll_nickname).performClick();
        assertEquals(NickNameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the cached config cleared, a newly opened screen shows no education picker, so its
        // options come from the stored InitConfig.
        DbCacheManager.getInstance().setInitConfig(null);
        EditMainActivity withoutConfig = open();
        assertNull(click(withoutConfig, R.id.ll_education));
    }

    @Test
    public void backClosesAtOnceButAsksAfterAPick() {
        EditMainActivity untouched = open();
        // With nothing picked, back finishes at once without asking.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        EditMainActivity activity = open();
        Dialog height = click(activity, R.id.ll_height);
        ((OptionPicker) height).getWheelView().setCurrentPosition(10);
        ok(height);
        assertEquals("160", activity.tv_height.getText().toString());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button leaves without saving, so the server still holds 175cm.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("175cm", ext().get("height").getAsString());
    }

    @Test
    public void saveStopsAtTheFirstEmptyLabel() {
        // Both labels are emptied, yet the toast names weight, so weight is checked first and the
        // save stops there. The education just picked, 大专 by default as the next test shows, did
        // not reach the server, which still holds 本科.
        ext().remove("character");
        ext().remove("weight");
        EditMainActivity activity = open();
        ok(click(activity, R.id.ll_education));

        activity.getTitleBar().rightView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择体重", ShadowToast.getTextOfLatestToast());
        assertEquals("本科", ext().get("education").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fullSaveReachesTheServerAndReadsBackAsSaved() {
        // Without an income on file, confirming the income picker's default fills 10万以下.
        ext().remove("annual_income");
        EditMainActivity activity = open();
        ok(click(activity, R.id.ll_education));
        assertEquals("大专", activity.tv_education.getText().toString());
        ok(click(activity, R.id.ll_nsr));

        // Confirming the first picker keeps the loaded hometown. Moving the province wheel to
        // index 1 changes the title to the full default path, and the label joins province and
        // city with a space.
        ok(click(activity, R.id.ll_jx));
        assertEquals("北京市", activity.tv_jx.getText().toString());
        AddressPicker address = (AddressPicker) click(activity, R.id.ll_jx);
        address.getProvinceWheelView().setCurrentPosition(1);
        assertEquals("广东省广州市荔湾区", address.getTitleView().getText().toString());
        ok(address);
        assertEquals("广东省 广州市", activity.tv_jx.getText().toString());

        activity.getTitleBar().rightView.performClick();
        // The activity finishes only after a successful save. The server then holds the new
        // hometown, and height, left unpicked, is still 175cm.
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("广东省 广州市", ext().get("hometown").getAsString());
        assertEquals("175cm", ext().get("height").getAsString());

        // A fresh screen loads the saved values back from the server.
        EditMainActivity reopened = open();
        assertEquals("大专", reopened.tv_education.getText().toString());
        assertEquals("10万以下", reopened.tv_nsr.getText().toString());
        assertEquals("广东省 广州市", reopened.tv_jx.getText().toString());
    }

    @Test
    public void saveFromTheExitDialogShowsTheServersMessage() {
        EditMainActivity activity = open();
        ok(click(activity, R.id.ll_height));
        LoginInfo expired = UserBiz.getLoginInfo();
        // A token the server rejects makes the save from the exit dialog fail. The toast shows the
        // server's message, the screen stays open and the height is unchanged.
        expired.token = "expired";
        UserBiz.setLoginInfo(expired);

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("175cm", ext().get("height").getAsString());
    }

    @Test
    public void birthdayPickSavesAtOnce() {
        EditMainActivity activity = open();
        ok(click(activity, R.id.ll_birthday));
        // The birthday pick is saved at once, with no press of the save button. Both the label and
        // the server switch to a form without zero padding.
        TestServer.idleUntil(() -> "1998-2-8".contentEquals(activity.tvBirthday.getText()));
        assertEquals("1998-2-8", me.get("birthday").getAsString());
        assertEquals(activity.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarChoiceUploadsThePickedImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the media permissions lets the chooser start without a permission prompt. The
        // first item of the avatar dialog then opens a content picker with request code 1.
        shadowOf(app).grantPermissions(PermissionHelper.mediaPermissions());
        EditMainActivity activity = open();
        activity.findViewById(R.id.ll_avatar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(1, picker.requestCode);

        File image = new File(app.getCacheDir(), "face.png");
        // The three bytes only give the upload a real file. The server stores an avatar URL ending
        // in the picked file's name.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestServer.idleUntil(() -> activity.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("https://app-server.example/upload/1/face.png", me.get("avatar").getAsString());
    }
}
