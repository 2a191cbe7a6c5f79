package app.core.util2;

import android.util.Log;

import app.core.log.LogSettings;

/**
 * The SDK-side log: each call writes to the Android log under its tag, while LogSettings has
 * logging enabled (the ad manager sets it from its config).
 */
public class LogHelper2 {

    private static boolean on() {
        return LogSettings.getInstance().isEnabled();
    }

    public static void debug(String tag, String msg) {
        if (on()) Log.d(tag, msg);
    }

    public static void debugLog(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debugTagged(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (on()) Log.i(tag, msg);
    }

    public static void disclaimer(String tag, String msg) {
        log(tag, msg);
    }

    public static void errorLog(String tag, String msg) {
        if (on()) Log.e(tag, msg);
    }

    public static void debugWithThrowable(String tag, String msg, Throwable error) {
        if (on()) Log.d(tag, msg, error);
    }
}
