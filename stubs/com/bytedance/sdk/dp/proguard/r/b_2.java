// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves: parses the decoded feed settings (JSON) into the SDK's settings object.
package com.bytedance.sdk.dp.proguard.r;

import com.bytedance.sdk.dp.proguard.al.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    /** The settings parsed from JSON text; null when the text is missing or not a JSON object. */
    public static c_2 a(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new c_2(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
