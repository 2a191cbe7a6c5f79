/*
 * Fills in a missing width entry of an ad's params map, in place, from EmbeddedViewConfig's cached
 * width.
 */
package app.sdk.core.config.attach;

import java.util.HashMap;

import app.ad.viewconfig.EmbeddedViewConfig;

/**
 * Adds the app's layout values to an ad's params before it opens: the width (dp) of the native
 * ad area, when the engine sent none.
 */
public final class ParamsAttacher {
    private ParamsAttacher() {
    }

    public static void attach(HashMap<String, String> params) {
        // A null map is left alone, and a width already in the map is never replaced.
        if (params != null && !params.containsKey("width")) {
            params.put("width", String.valueOf(EmbeddedViewConfig.getCachedWidth()));
        }
    }
}
