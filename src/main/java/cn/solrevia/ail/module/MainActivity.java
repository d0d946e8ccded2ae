/*
 * Hosts HomeFragment in R.id.main_container, makes itself the receiver of special response codes,
 * and refreshes the stored gold account when created. A tab index from the launching intent or a
 * new intent is kept in pendingTab until HomeFragment's ViewPager exists; it is then applied and
 * cleared, and onResume retries it. Codes reach handleSpecialResp through specialRespHandler on
 * the main thread and are dropped once the activity is finishing. The static showGame keeps at
 * most one GameWebPop in an activity's content view, finding it again by its tag.
 */
package cn.solrevia.ail.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.solrevia.ail.R;
import cn.solrevia.ail.dialog.ErrorCode207Dialog;
import cn.solrevia.ail.module.home.HomeFragment;

import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.SpecialRespCodeHandler;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.game.GameWebPop;

import client.app.main.link.LinkHelper;
import core.base.lib.utils.ToastUtil;

/**
 * The launcher: hosts HomeFragment, fetches the gold balance, opens the home tab asked for by the
 * "tab" extra, and shows the SYSTEM_PROMPT codes that GlobalCustomNotificationObserver hands to
 * SpecialRespCodeHandler.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Intent extra that holds the home tab index; a value of 0 or more is passed to the ViewPager
     * as it is.
     */
    public static final String EXTRA_TAB = "tab";
    /**
     * Fragment tag used to find HomeFragment again after the activity is recreated.
     */
    public static final String TAG_HOME = "home";

    public HomeFragment homeFragment;
    /**
     * Filled only by refreshMainState, together with initConfig, and null until then.
     */
    public UserInfo userInfo;
    public InitConfig initConfig;
    public boolean callSettingChanged;
    /** The home tab to select once the pager is there; -1 for none. */
    public int pendingTab = -1;

    /**
     * Bound to the main looper so codes posted from any thread are handled on the UI thread.
     */
    public Handler specialRespHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleSpecialResp(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager has already restored HomeFragment, so adding another
        // would stack a second copy; it is looked up by tag instead.
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, homeFragment, TAG_HOME).commit();
        } else {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
        }
        // This usually runs before the pager exists, so it only records pendingTab and onResume
        // applies it.
        readTab(getIntent());
        // onDestroy unregisters this handler.
        SpecialRespCodeHandler.setHandler(specialRespHandler);
        // The gold balance that gifts and payments read; a failed fetch keeps the stored one.
        PayBiz.requestMyAccount().subscribe(new BaseRequestObserver<MyAccount>() {
            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest intent.
        setIntent(intent);
        readTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies a tab that was recorded while HomeFragment's view did not exist yet.
        selectPendingTab();
    }

    @Override
    protected void onDestroy() {
        // The global handler is cleared only if it is still this one, so a newer activity that
        // registered its own keeps it.
        if (SpecialRespCodeHandler.getHandler() == specialRespHandler) {
            SpecialRespCodeHandler.setHandler(null);
        }
        // Drops queued codes so none is handled after destruction.
        specialRespHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void readTab(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_TAB)) {
            // A negative value in the extra leaves no tab pending.
            pendingTab = intent.getIntExtra(EXTRA_TAB, 0);
            selectPendingTab();
        }
    }

    /** Selects the pending tab through HomeFragment's ViewPager once its view exists. */
    public void selectPendingTab() {
        // pendingTab is left in place while the fragment or its view isn't ready, so a later call
        // can still apply it.
        if (pendingTab < 0 || homeFragment == null || homeFragment.getView() == null) return;
        View pager = homeFragment.getView().findViewById(R.id.viewPager);
        if (pager instanceof ViewPager) {
            ((ViewPager) pager).setCurrentItem(pendingTab);
            // It is cleared only after a successful select, so each request selects a tab at most
            // once.
            pendingTab = -1;
        }
    }

    /** Re-reads the stored user and config; HomeFragment calls this from its refreshState. */
    public void refreshMainState() {
        userInfo = DbCacheManager.getInstance().getUserInfo();
        initConfig = DbCacheManager.getInstance().getInitConfig();
    }

    public void onCallSettingChanged(boolean changed) {
        callSettingChanged = changed;
    }

    public void showFullScreen(String target) {
        LinkHelper.open(this, target);
    }

    public void showCustomBox(CommonTextMsg msg) {
        // Reuses the code-207 dialog for a custom box, using the error info the message carries.
        new ErrorCode207Dialog().setErrorInfo(msg.errorDialogInfo).show(getSupportFragmentManager(), "custom_box");
    }

    /** SYSTEM_PROMPT: 200/201 a toast, 202 a dialog with the button's text, 207 ErrorCode207Dialog. */
    public void handleSpecialResp(Message msg) {
        // Codes that arrive while the activity is finishing are dropped rather than shown on a
        // closing window.
        if (isFinishing()) return;
        // Codes other than 200, 201, 202 and 207 are ignored.
        switch (msg.what) {
            case 200:
            case 201:
                // For example, what 200 with obj "Saved" shows the toast Saved, and a null obj
                // shows nothing.
                if (msg.obj != null) ToastUtil.showText(String.valueOf(msg.obj));
                break;
            case 202:
                if (msg.obj instanceof ErrorButtonInfo) {
                    ErrorButtonInfo info = (ErrorButtonInfo) msg.obj;
                    // The button has a null listener, so it only closes the dialog.
                    new AlertDialog.Builder(this)
                            .setMessage(info.content)
                            .setPositiveButton(info.button, null)
                            .show();
                }
                break;
            case 207:
                // The observer sends data_err, a text; an ErrorDialogInfo is taken as it is.
                ErrorDialogInfo errorInfo = null;
                if (msg.obj instanceof ErrorDialogInfo) {
                    errorInfo = (ErrorDialogInfo) msg.obj;
                } else if (msg.obj != null) {
                    errorInfo = new ErrorDialogInfo();
                    errorInfo.content = String.valueOf(msg.obj);
                }
                // A null obj shows no dialog.
                if (errorInfo != null) {
                    new ErrorCode207Dialog().setErrorInfo(errorInfo).show(getSupportFragmentManager(), "code_207");
                }
                break;
        }
    }

    /** Shows the game pop-up over the activity's content: the one made smaller again, else a new one. */
    public static GameWebPop showGame(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag is the GameWebPop class object, so any pop added by this method is found again
        // here.
        GameWebPop pop = (GameWebPop) content.findViewWithTag(GameWebPop.class);
        // A live pop is shown again and reused, not duplicated.
        if (pop != null && !pop.isDestroy()) {
            pop.shown();
            return pop;
        }
        // A destroyed pop is taken out before the new one is added, so only one stays in the
        // content view.
        content.removeView(pop);
        pop = new GameWebPop(activity);
        pop.setTag(GameWebPop.class);
        content.addView(pop,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pop;
    }
}
