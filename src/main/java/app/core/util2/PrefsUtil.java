/*
 * Wraps one app-private SharedPreferences file in static helpers whose keys are the prefix and key
 * joined with no separator. init must run before any other method, because the others read the
 * static prefs field directly.
 */
package app.core.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        // Only the first Context is used; later calls keep the file already opened.
        if (prefs == null) {
            prefs = context.getSharedPreferences("brilavan", Context.MODE_PRIVATE);
        }
    }

    /**
     * Plain concatenation, so prefix "ab" with key "c" and prefix "a" with key "bc" both produce
     * the key "abc".
     */
    public static String buildKey(String prefix, String key) {
        return prefix + key;
    }

    public static void putLong2(String prefix, String key, long value) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        prefs.edit().putLong(buildKey(prefix, key), value).commit();
    }

    public static long getLong(String prefix, String key, long defValue) {
        // Returns defValue when the key is missing; a value stored under that key with another
        // type makes the getter throw ClassCastException.
        return prefs.getLong(buildKey(prefix, key), defValue);
    }

    public static void putInt2(String prefix, String key, int value) {
        prefs.edit().putInt(buildKey(prefix, key), value).commit();
    }

    public static int getInt(String prefix, String key, int defValue) {
        return prefs.getInt(buildKey(prefix, key), defValue);
    }

    public static void putBoolean2(String prefix, String key, boolean value) {
        prefs.edit().putBoolean(buildKey(prefix, key), value).commit();
    }

    public static void remove2(String prefix, String key) {
        prefs.edit().remove(buildKey(prefix, key)).commit();
    }
}
