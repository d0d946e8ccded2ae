/*
 * Routes a link from an activity: http and https addresses open in the web page, every other
 * non-empty target goes to the scheme router, and a null activity or empty target does nothing.
 */
package client.app.main.link;

import android.app.Activity;
import android.text.TextUtils;

import client.app.main.RechargeHelper;
import ext.router.core.scheme.SchemeRouter;

/**
 * Opens a link target: web addresses in the web page, anything else through the app's scheme
 * router.
 */
public class LinkHelper {

    public static void open(Activity activity, String target) {
        if (activity == null || TextUtils.isEmpty(target)) return;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            RechargeHelper.openWebPage(activity, target, null, true);
        } else {
            SchemeRouter.getInstance().handleUrl(activity, target);
        }
    }
}
