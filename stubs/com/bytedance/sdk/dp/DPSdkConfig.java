// Stand-in for the ByteDance content SDK's DPSdkConfig (com.bytedance.sdk.dp), a news/short-video
// feed service that no registry serves: holds the settings and the init listener.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    final boolean debug;
    final boolean needInitAppLog;
    final boolean preloadDraw;
    final String partner;
    final String secureKey;
    final InitListener initListener;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        preloadDraw = b.preloadDraw;
        partner = b.partner;
        secureKey = b.secureKey;
        initListener = b.initListener;
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog = true;
        private boolean preloadDraw;
        private String partner;
        private String secureKey;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder preloadDraw(boolean preloadDraw) {
            this.preloadDraw = preloadDraw;
            return this;
        }

        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder secureKey(String secureKey) {
            this.secureKey = secureKey;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
