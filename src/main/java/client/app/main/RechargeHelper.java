/*
 * Static helpers that build intents for the app's pages and start them, most of them through
 * start, which adds the new-task flag when the context is not an activity. openFloatAd reads the
 * stored home lists from Realm to find the ad link and hands it to LinkHelper or to the web page.
 * openTab reuses a main screen that already exists, and the rate pickers are started for a result
 * with REQUEST_PRICE_ITEM, so they need an Activity.
 */
package client.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.solrevia.ail.module.MainActivity;
import cn.solrevia.ail.module.face.RealVerifyAct;
import cn.solrevia.ail.module.fastav.FastVideoActivity;
import cn.solrevia.ail.module.home.SearchActivity;
import cn.solrevia.ail.module.user.UserPageActivity;
import cn.solrevia.ail.module.web.WebPageActivity;
import cn.solrevia.ail.ui.activity.PriceUserItemActivity;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserInfo;

import client.app.main.link.LinkHelper;
import core.base.lib.utils.ToastUtil;
import io.realm.Realm;

import java.util.List;

/**
 * Opens the app's pages. A Context that is not an Activity starts the page in a new task.
 */
public class RechargeHelper {

    /** Request code of the rate picker (PriceUserItemActivity) started for a result. */
    public static final int REQUEST_PRICE_ITEM = 1001;

    private static void start(Context context, Intent intent) {
        // Starting an activity from an application or service context requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity starts the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The web page on url, titled title (null: the page's own title). The last flag is taken in
     * the callers' form; the page does not use it.
     */
    public static void openWebPage(Context context, String url, String title, boolean flag) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra(WebPageActivity.EXTRA_URL, url);
        intent.putExtra(WebPageActivity.EXTRA_TITLE, title);
        start(context, intent);
    }

    public static void openProfile(Context context, String userid) {
        Intent intent = new Intent(context, UserPageActivity.class);
        intent.putExtra(UserPageActivity.EXTRA_USERID, userid);
        start(context, intent);
    }

    public static void startSearch(Context context) {
        start(context, new Intent(context, SearchActivity.class));
    }

    public static void startVideoVerify(Context context) {
        start(context, new Intent(context, RealVerifyAct.class));
    }

    /**
     * Opens the link of the floating ad: the one of the most recently stored home list
     * (SearchResult) that carries an ad with a target. Nothing happens when none is stored.
     */
    public static void openFloatAd(Context context) {
        String target = null;
        // Starts below every timestamp, so the first list with a usable ad is always taken.
        long newest = Long.MIN_VALUE;
        // The default Realm instance is opened here and closed after the loop; target is read into
        // a String before the close, so it is used only afterwards.
        Realm realm = Realm.getDefaultInstance();
        List<SearchResult> results = realm.where(SearchResult.class).findAll();
        for (SearchResult result : results) {
            // Lists without an ad or with an empty target are skipped; because of >=, a later list
            // with an equal timestamp wins, so timestamps 5, 9, 9 take the last 9 in iteration
            // order.
            if (result.floatAd != null && !TextUtils.isEmpty(result.floatAd.target) && result.timestamp >= newest) {
                newest = result.timestamp;
                target = result.floatAd.target;
            }
        }
        realm.close();
        // No stored ad link: nothing opens.
        if (target == null) return;
        // An Activity goes through LinkHelper, which also handles scheme links; any other context
        // can only open the target as a web page.
        if (context instanceof Activity) {
            LinkHelper.open((Activity) context, target);
        } else {
            openWebPage(context, target, null, true);
        }
    }

    /**
     * The fast-video page. The two arguments are taken in the callers' form (they pass null);
     * the page does not use them.
     */
    public static void startPage(Context context, Object first, Object second) {
        start(context, new Intent(context, FastVideoActivity.class));
    }

    /**
     * Brings the main screen to the front on the given home tab (extra "tab").
     */
    public static void openTab(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        // CLEAR_TOP with SINGLE_TOP closes the activities above an existing main screen and
        // delivers this intent to it through onNewIntent instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(context, intent);
    }

    /**
     * The rate picker for the current user's own rates: type 0 video, 1 voice, 2 chat. The
     * result (extras "type" and "price") comes back to the activity's onActivityResult with
     * REQUEST_PRICE_ITEM.
     */
    public static void startPriceItem(Activity activity, int type) {
        UserInfo self = UserBiz.getUserInfo();
        // The current user's id and video and chat rate texts are passed as the starting values;
        // no voice rate is passed.
        startUserPriceItem(activity, type, self.realmGet$userid(), self.realmGet$videoRateText(), self.realmGet$chat_rate_text());
    }

    /**
     * The rate picker for the rates of userid, starting from the given video and chat rate
     * texts. The result comes back with REQUEST_PRICE_ITEM.
     */
    public static void startUserPriceItem(Activity activity, int type, String userid, String videopr, String chatpr) {
        Intent intent = new Intent(activity, PriceUserItemActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userid", userid);
        intent.putExtra("videopr", videopr);
        intent.putExtra("chatpr", chatpr);
        // Needs an Activity, not a Context, because the result goes back to that activity.
        activity.startActivityForResult(intent, REQUEST_PRICE_ITEM);
    }

    /**
     * Stand-in for the billing service's success page (billing is not rebuilt here): a toast
     * with the amount recharged.
     */
    public static void onRechargeSuccess(Activity activity, String recharge) {
        // The activity is not used; only the toast appears.
        ToastUtil.showText("充值成功：" + recharge);
    }
}
