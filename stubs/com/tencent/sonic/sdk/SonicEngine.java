// Stand-in for VasSonic's com.tencent.sonic.sdk.SonicEngine. A pass-through with no cache: sessions
// keep nothing and serve nothing, so the WebView loads every page and resource itself.
package com.tencent.sonic.sdk;

/** The single engine, created on first use (the app never initialises it). */
public class SonicEngine {
    private static SonicEngine instance;

    private SonicEngine() {
    }

    public static synchronized SonicEngine getInstance() {
        // VasSonic throws here unless createInstance ran first; here the engine is created.
        if (instance == null) {
            instance = new SonicEngine();
        }
        return instance;
    }

    /** A new session for {@code url}. */
    public SonicSession createSession(String url, SonicSessionConfig config) {
        return new SonicSession(url, config);
    }
}
