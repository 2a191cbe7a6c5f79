/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.content.Context;

/**
 * init succeeds for any non-empty app id, and loads never depend on it.
 */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static boolean started;

    public static boolean init(Context context, SdkConfig config) {
        started = config != null && config.appId != null && !config.appId.isEmpty();
        return started;
    }

    public static KsLoadManager getLoadManager() { return LOAD_MANAGER; }
}
