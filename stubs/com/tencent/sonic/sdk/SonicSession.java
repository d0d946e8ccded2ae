// Stand-in for VasSonic's com.tencent.sonic.sdk.SonicSession. A pass-through with no cache: it
// only hands its URL to the bound client when the client is ready.
package com.tencent.sonic.sdk;

/** One page load: the URL, its config and the bound client. */
public class SonicSession {
    private final String srcUrl;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    /** Binds the client; false when one is already bound or the session is destroyed. */
    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    /** Called by the client when it can load: with no cached data the client loads the URL. */
    void onClientReady() {
        if (!destroyed && sessionClient != null) {
            sessionClient.loadUrl(srcUrl, null);
        }
    }

    public void destroy() {
        destroyed = true;
        sessionClient = null;
    }
}
