// Stand-in for VasSonic's com.tencent.sonic.sdk.SonicSessionClient. A pass-through with no cache:
// requestResource always answers null, so the WebView fetches every resource itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

/** The app's bridge to its WebView; subclasses do the actual loading. */
public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The WebView can load now: the session's URL is loaded through {@link #loadUrl}. */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** The page finished loading; with no cache there is nothing to store. */
    public void pageFinish(String url) {
    }

    /** A cached response for {@code url} (a WebResourceResponse); never any here. */
    public Object requestResource(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}
