/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

/**
 * Only appId survives build, and KsAdSDK.init checks it.
 */
public class SdkConfig {
    final String appId;
    SdkConfig(String appId) { this.appId = appId; }

    public static class Builder {
        private String appId;
        public Builder appId(String id) { appId = id; return this; }
        public Builder showNotification(boolean b) { return this; }
        public Builder debug(boolean b) { return this; }
        public SdkConfig build() { return new SdkConfig(appId); }
    }
}
