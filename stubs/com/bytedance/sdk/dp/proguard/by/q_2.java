// Part of the stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves: the app calls this internal helper to decode its Base64 feed settings to text.
package com.bytedance.sdk.dp.proguard.by;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class q_2 {
    private q_2() {
    }

    /** The Base64 text decoded as UTF-8; null when it is not Base64. */
    public static String a(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
