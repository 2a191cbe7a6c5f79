/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    TTAdConfig(String appId) { this.appId = appId; }

    public static class Builder {
        private String appId;
        public Builder appId(String id) { appId = id; return this; }
        /**
         * Every setting but appId is dropped in this stub; Pangle's config keeps each one.
         */
        public Builder useTextureView(boolean b) { return this; }
        public Builder appName(String name) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean b) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean b) { return this; }
        public Builder debug(boolean b) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean b) { return this; }
        public TTAdConfig build() { return new TTAdConfig(appId); }
    }
}
