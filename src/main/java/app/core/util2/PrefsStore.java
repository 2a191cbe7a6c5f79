package app.core.util2;

import android.content.SharedPreferences;

import app.lifecycle.scope.ApplicationHolder;

/** Key-value settings of the SDK classes, in the same preferences file as PrefsUtil. */
public class PrefsStore {

    static SharedPreferences prefs() {
        if (PrefsUtil.prefs == null) {
            PrefsUtil.init(ApplicationHolder.INSTANCE.getApplication());
        }
        return PrefsUtil.prefs;
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
