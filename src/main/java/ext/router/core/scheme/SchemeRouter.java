/*
 * Routes links that start with SCHEME by their host, through one shared instance, to
 * RechargeHelper or MainActivity. handleUrl returns true only when it has started the target. A
 * foreign link, an unknown host or a missing or bad parameter returns false, so the caller can
 * handle the link itself.
 */
package ext.router.core.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import cn.solrevia.ail.module.MainActivity;
import client.app.main.RechargeHelper;

/**
 * The app's own links, SCHEME + host: "user?userid=" opens a profile, "web?url=" a web page,
 * "tab?index=" a home tab, "game" the game pop-up. Any other link is left to the caller.
 */
public class SchemeRouter {

    public static final String SCHEME = "ail://";

    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    /** Returns true when the link was the app's own and has been handled. */
    public boolean handleUrl(Activity activity, String url) {
        // A null activity or url, or a url without the exact SCHEME prefix, is never parsed.
        if (activity == null || url == null || !url.startsWith(SCHEME)) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Hosts are compared exactly, so the match is case-sensitive.
        if ("user".equals(host)) {
            String userid = uri.getQueryParameter("userid");
            // An empty or absent userid returns false instead of opening a profile with no id.
            if (TextUtils.isEmpty(userid)) return false;
            RechargeHelper.openProfile(activity, userid);
            return true;
        } else if ("web".equals(host)) {
            String target = uri.getQueryParameter("url");
            if (TextUtils.isEmpty(target)) return false;
            RechargeHelper.openWebPage(activity, target, null, true);
            return true;
        } else if ("tab".equals(host)) {
            try {
                RechargeHelper.openTab(activity, Integer.parseInt(uri.getQueryParameter("index")));
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        } else if ("game".equals(host)) {
            MainActivity.showGame(activity);
            return true;
        }
        return false;
    }
}
