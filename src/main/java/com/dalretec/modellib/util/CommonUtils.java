/*
 * Static helpers that build request data from device information and the stored login. They
 * produce a user-agent string, turn answer bytes into text, and build the game page's URL and
 * headers. The game helpers call UserBiz.getLoginInfo() on every use, so they reflect the login
 * stored at that moment.
 */
package com.dalretec.modellib.util;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;

import common.toolkit.core.AppUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Request helpers: the UA header, the decoding of the own server's answers, and the game page's
 * URL and headers.
 */
public class CommonUtils {

    /**
     * The UA header: system, device and app version, e.g. "Android/15 (Google Pixel) app/1.0".
     */
    public static String buildUA() {
        String version = "";
        // Any failure here, such as AppUtil having no context yet, leaves version as "" instead of
        // aborting the header.
        try {
            Context context = AppUtil.getContext();
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // no context or no package info yet: the version stays empty
        }
        // A null versionName also becomes "". For example, release 14, maker "M", model "X" and no
        // version give "Android/14 (M X) app/".
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ") app/"
                + (version == null ? "" : version);
    }

    /**
     * Decodes an answer of the own server. The real scheme is unknown; here the server sends Base64
     * of the UTF-8 JSON. Bytes that are not Base64 (plain JSON) are answered as UTF-8 text.
     */
    public static String decryptResp(byte[] bytes) {
        // The bytes are read as UTF-8 once, so the same text can either be decoded or returned
        // unchanged.
        String text = new String(bytes, StandardCharsets.UTF_8);
        try {
            // The decoded bytes are read as UTF-8 again, so the result is the text the server
            // encoded.
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // android.util.Base64 throws IllegalArgumentException on input it cannot decode; that
            // input is returned as read.
            return text;
        }
    }

    /**
     * Appends the stored game token as "ftoken", after "?" or "&" as the URL needs.
     */
    public static String buildGameUrl(String url) {
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        // With no login or no ftoken, an empty value is still appended. For example, "game?x=1"
        // gives "game?x=1&ftoken=".
        String ftoken = loginInfo == null || loginInfo.ftoken == null ? "" : loginInfo.ftoken;
        // For example, "game" with token "t" gives "game?ftoken=t".
        return url + (url.contains("?") ? "&" : "?") + "ftoken=" + ftoken;
    }

    /**
     * The game page's headers: UID and TOKEN of the stored login, and Referer
     * when refer is given.
     */
    public static Map<String, String> buildGameHeaders(String refer) {
        // A new map is built on each call, so callers may change it without affecting other
        // callers.
        Map<String, String> headers = new HashMap<>();
        LoginInfo loginInfo = UserBiz.getLoginInfo();
        // Each header is added only when its value is non-null, so without a login the map is
        // empty or holds only Referer.
        if (loginInfo != null) {
            if (loginInfo.getUserid() != null) headers.put("UID", loginInfo.getUserid());
            if (loginInfo.getToken() != null) headers.put("TOKEN", loginInfo.getToken());
        }
        if (refer != null) {
            headers.put("Referer", refer);
        }
        return headers;
    }
}
