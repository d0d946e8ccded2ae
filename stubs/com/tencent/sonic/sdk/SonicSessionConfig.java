// Stand-in for VasSonic's com.tencent.sonic.sdk.SonicSessionConfig. A pass-through with no cache:
// the settings are kept but nothing reads them.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

/** Session settings, made with {@link Builder}. */
public class SonicSessionConfig {
    boolean supportLocalServer;
    Map<String, String> customRequestHeaders = new HashMap<>();

    private SonicSessionConfig() {
    }

    public static class Builder {
        private final SonicSessionConfig target = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            target.supportLocalServer = supportLocalServer;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> headers) {
            target.customRequestHeaders = headers == null ? new HashMap<String, String>() : headers;
            return this;
        }

        public SonicSessionConfig build() {
            return target;
        }
    }
}
