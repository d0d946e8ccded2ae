/*
 * Forwards Sonic's load requests to whichever WebView was last bound. Every load is a no-op while
 * no WebView is bound, so bindWebView must come before the session starts loading, and destroy()
 * silences the client afterwards without touching the WebView.
 */
package com.netease.nim.uikit.rabbit.game;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

import java.util.HashMap;

/**
 * Sonic session client that loads into the WebView it is bound to. destroy() only drops the WebView:
 * its owner (GameWebPop) destroys the WebView itself.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Calls that arrive before bindWebView or after destroy are dropped, not queued.
        if (webView != null) {
            // extraData is ignored; only the url reaches the WebView.
            webView.loadUrl(url);
        }
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                             String historyUrl, HashMap<String, String> headers) {
        // The headers are dropped: the load goes through the header-less path.
        loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void destroy() {
        webView = null;
    }
}
