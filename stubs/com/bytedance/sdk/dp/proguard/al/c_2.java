// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves: the SDK's parsed feed settings, which the app hands back to the SDK.
package com.bytedance.sdk.dp.proguard.al;

import org.json.JSONObject;

public final class c_2 {
    public final JSONObject settings;

    public c_2(JSONObject settings) {
        this.settings = settings;
    }
}
