/*
 * Reports startup progress as stage numbers that only increase. Each stage from 1 to 3 sends a
 * named event carrying the CPU ABI and the time elapsed since the first stage was accepted. All
 * reporting methods build a string map and go through sendEvent, which copies the map and passes
 * it to UmengNative.event.
 */
package app.ads.core;

import android.os.Build;
import android.util.ArrayMap;

import com.brilavan.core.kinetic.jni.UmengNative;

import java.util.HashMap;
import java.util.Map;

import app.core.util2.LogHelper2;

public final class StartupReporter {

    public static int stage = -1;
    public static long startTime;

    public static void setStage(int nStage) {
        // Lower or repeated stages are ignored, but stages may be skipped: after 0, a call with 3
        // is accepted, and 1 and 2 are then ignored.
        if (nStage <= stage)
            return;

        stage = nStage;

        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        String eventName = "";
        switch (stage) {
            case 1:
                eventName = "sdk_application_create";
                break;
            case 2:
                eventName = "sdk_start_activity_create";
                break;
            case 3:
                eventName = "sdk_launch_activity";
                break;
        }

        if (eventName.length() > 0) {
            ArrayMap<String, String> args = new ArrayMap<>(1);
            args.put("cpu", Build.CPU_ABI);
            // elapsed ms since the first stage, rounded down to 100 ms and capped at 10 minutes
            long diff = System.currentTimeMillis() - startTime;
            // Example: with 1234 ms elapsed, 1234 / 100 * 100 gives "1200". Any value over 600000
            // becomes 600000 without rounding, and a negative value becomes -1.
            if (diff > 600000) {
                diff = 600000;
            } else if (diff < 0) {
                diff = -1;
            } else {
                diff /= 100;
                diff *= 100;
            }
            args.put("times", "" + diff);
            // Stage 2 sends an extra "app_start_show" event with the same arguments before its own
            // event.
            if (eventName.equals("sdk_start_activity_create")) {
                StartupReporter.reportEvent("app_start_show", args);
            }

            StartupReporter.reportEvent(eventName, args);
        }
    }

    public static long getStartTime() {
        return startTime;
    }

    public static void reportSingle(String key, String value) {
        ArrayMap<String, String> arg = new ArrayMap<>(1);
        arg.put(key, value);
        StartupReporter.reportEvent(key, arg);
    }

    public static void reportEvent(String eventId, Map<String, String> params) {
        sendEvent(eventId, params, false);
    }

    public static void sendEvent(String eventId, Map<String, String> params, boolean isReal) {
        // The params are copied into a new HashMap, so a null params map sends an empty map.
        HashMap<String, String> sendMap = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                sendMap.put(key, params.get(key));
            }
        }
        LogHelper2.debugTagged("DNReport", "reportEvent , eventId : " + eventId);

        UmengNative.event(eventId, sendMap);
    }

    /**
     * Uses the id as the event name, the key and the value. For example, "x" sends event "x" with
     * {"x": "x"}.
     */
    public static void reportEventId(String eventId) {
        StartupReporter.reportSingle(eventId, eventId);
    }
}
