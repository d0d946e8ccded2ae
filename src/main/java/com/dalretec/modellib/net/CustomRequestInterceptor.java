/*
 * Rewrites every outgoing OkHttp request and post-processes its response. intercept adds a UA
 * header and a sanitised User-Agent from getUserAgent, plus UID and TOKEN when a login exists.
 * Requests to any of the three own host names are moved to UrlManager.URL_DM, and the pay order
 * page is swapped for the target in its url query parameter. After the chain proceeds, own-host
 * responses are decrypted through CommonUtils.decryptResp unless they came from that target, and
 * del_notice bodies are shown as a toast.
 */
package com.dalretec.modellib.net;

import android.webkit.WebSettings;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.util.CommonUtils;

import common.logging.core.LogUtil;
import common.toolkit.core.AppUtil;
import core.base.lib.utils.ToastUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CustomRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();
        HttpUrl url = oldRequest.url();
        // header replaces any UA value, and removing User-Agent before adding it leaves exactly
        // one User-Agent, replacing any the caller set.
        builder
                .header("UA", CommonUtils.buildUA())
                .removeHeader("User-Agent").addHeader("User-Agent", getUserAgent());

        LoginInfo loginInfo = UserBiz.getLoginInfo();
        if (loginInfo != null) {
            builder.header("UID", loginInfo.getUserid()).header("TOKEN", loginInfo.getToken());
        }
        // The APIs name the one server by three hosts: all of them are the own host
        String host = url.host();
        boolean isSelfHost = host.contains("app-server.example") || host.contains("api.example")
                || host.contains("app-host.example");
        // redirectUrl stays null unless the pay order page is being redirected; both the header
        // check and the decryption check below rely on that.
        String newUrl, redirectUrl = null;
        if (isSelfHost) {
            newUrl = url.toString();
            if(newUrl.contains("https://app-server.example/pay/web_order.php")){
                redirectUrl = oldRequest.url().queryParameter("url");
                if(redirectUrl != null){
                    // Only the page prefix is replaced and the query stays, so for example
                    // .../pay/web_order.php?url=X becomes X?url=X.
                    newUrl = newUrl.replace("https://app-server.example/pay/web_order.php", redirectUrl);
                }
            }
            newUrl = newUrl.replaceFirst(host, UrlManager.URL_DM);
            // The reference origin is the original URL moved to URL_DM the same way; a redirect
            // target with another scheme or host loses UID and TOKEN.
            if (redirectUrl != null
                    && !isSameOrigin(newUrl, url.toString().replaceFirst(host, UrlManager.URL_DM))) {
                // Session headers are only sent to the own host
                builder.removeHeader("UID").removeHeader("TOKEN");
            }
            builder.url(newUrl);
            LogUtil.log(newUrl);
        }
        Response response = chain.proceed(builder.build());
        // Responses from the own host are encrypted, unless they came from the redirect target
        if (isSelfHost && (redirectUrl == null || !response.request().url().toString().contains(redirectUrl))) {
            ResponseBody body = response.body();
            if (body != null) {
                // bytes() reads and closes the original body, so the response gets a new body
                // built from the decrypted text under the same content type.
                byte[] bytes = body.bytes();
                String decrypted = CommonUtils.decryptResp(bytes);
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), decrypted)).build();
            }

        }
        if (response.request().url().toString().contains("del_notice")) {
            // A peek reads the body's text and leaves the body itself to the caller
            String body = response.peekBody(Long.MAX_VALUE).string();
            ToastUtil.showText(body);
        }
        return response;
    }

    /**
     * Compares scheme and host (case-insensitively) but not port or path; a string HttpUrl cannot
     * parse counts as another origin, so the session headers are dropped.
     */
    private static boolean isSameOrigin(String target, String own) {
        HttpUrl targetUrl = HttpUrl.parse(target);
        HttpUrl ownUrl = HttpUrl.parse(own);
        return targetUrl != null && ownUrl != null
                && targetUrl.scheme().equals(ownUrl.scheme())
                && targetUrl.host().equalsIgnoreCase(ownUrl.host());
    }

    /**
     * Prefers the WebView default user agent and falls back to the JVM's http.agent property when
     * that call throws.
     */
    public static String getUserAgent(){
        String agent;
        try {
            agent = WebSettings.getDefaultUserAgent(AppUtil.getContext());
        } catch (Exception e) {
            agent = System.getProperty("http.agent");
        }
        // Escape characters outside printable ASCII, which are not allowed in header values
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = agent.length(); i < length; i++) {
            char c = agent.charAt(i);
            if (c <= 0x1f || c >= 0x7f) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
