// Stand-in for the vigame SDK's Umeng analytics bridge (native); events are only logged.
package com.brilavan.core.kinetic.jni;

import android.util.Log;

import java.util.Map;

public class UmengNative {
    public static void init() {}

    public static void event(String id) {
        Log.d("UmengNative", id);
    }

    public static void event(String id, Map<String, ?> values) {
        Log.d("UmengNative", id + " " + values);
    }
}
