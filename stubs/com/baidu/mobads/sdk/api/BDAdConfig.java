/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /**
     * Does nothing, unlike the SDK's own initialization.
     */
    public void init() {}

    public static class Builder {
        public Builder setAppsid(String appId) { return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(); }
    }
}
