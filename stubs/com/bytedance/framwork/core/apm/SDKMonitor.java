// Stand-in for ByteDance's APM SDKMonitor (com.bytedance.framwork.core.apm), a monitoring service no
// registry serves: each report is written to the Android log instead of being uploaded.
package com.bytedance.framwork.core.apm;

import android.util.Log;

import org.json.JSONObject;

public class SDKMonitor {
    private static final String TAG = "SDKMonitor";

    public void monitorCommonLogInternal(String name, JSONObject extras, long timestamp) {
        Log.d(TAG, "common " + name + " " + extras + " @" + timestamp);
    }

    public void monitorService(String service, int status, JSONObject metric, JSONObject category,
                               JSONObject extra, JSONObject attributes, long timestamp) {
        Log.d(TAG, "service " + service + " status=" + status + " metric=" + metric + " category=" + category
                + " extra=" + extra + " attributes=" + attributes + " @" + timestamp);
    }

    public void monitorApiError(long timestamp, long duration, String host, String path, String message,
                                int code, JSONObject extra) {
        Log.d(TAG, "api error " + host + path + " code=" + code + " " + message + " " + duration + "ms " + extra + " @" + timestamp);
    }

    public void monitorSLA(long timestamp, long duration, String host, String path, String message,
                           int code, JSONObject extra) {
        Log.d(TAG, "api " + host + path + " code=" + code + " " + message + " " + duration + "ms " + extra + " @" + timestamp);
    }
}
