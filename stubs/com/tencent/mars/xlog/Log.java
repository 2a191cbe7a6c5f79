package com.tencent.mars.xlog;

/**
 * Stand-in for the Mars xlog Log front end (not served by any registry): keeps the level and the
 * console switch and writes through android.util.Log. Only the members the app calls.
 */
public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_NONE = 6;

    private static volatile int level = LEVEL_INFO;
    private static volatile boolean console = true;

    public static void setLevel(int newLevel, boolean consoleOpen) {
        level = newLevel;
        console = consoleOpen;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    private static void write(int at, int priority, String tag, String msg) {
        if (console && at >= level) {
            android.util.Log.println(priority, tag, msg == null ? "" : msg);
        }
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String msg) { write(LEVEL_VERBOSE, android.util.Log.VERBOSE, tag, msg); }
    public static void d(String tag, String msg) { write(LEVEL_DEBUG, android.util.Log.DEBUG, tag, msg); }
    public static void d(String tag, String format, Object... args) { d(tag, format(format, args)); }
    public static void i(String tag, String msg) { write(LEVEL_INFO, android.util.Log.INFO, tag, msg); }
    public static void i(String tag, String format, Object... args) { i(tag, format(format, args)); }
    public static void w(String tag, String msg) { write(LEVEL_WARNING, android.util.Log.WARN, tag, msg); }
    public static void e(String tag, String msg) { write(LEVEL_ERROR, android.util.Log.ERROR, tag, msg); }
    public static void e(String tag, String format, Object... args) { e(tag, format(format, args)); }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        e(tag, format(format, args) + "\n" + android.util.Log.getStackTraceString(tr));
    }
}
