package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV, whose native library cannot load on the JVM (Robolectric): the
 * default instance keeps its values in the SharedPreferences file "mmkv.default". Only the members
 * the app calls.
 */
public class MMKV {
    private static volatile Context appContext;
    private static volatile MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the application context; returns the folder the values are stored under. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // Real MMKV returns its own root folder (files/mmkv by default); this stub returns
        // shared_prefs, where its values are kept instead.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        MMKV instance = defaultInstance;
        if (instance == null) {
            synchronized (MMKV.class) {
                if (defaultInstance == null) {
                    defaultInstance = new MMKV(context().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
                }
                instance = defaultInstance;
            }
        }
        return instance;
    }

    /** The context given to initialize, else the running application's. */
    @SuppressLint("PrivateApi")
    private static Context context() {
        // Real MMKV throws when initialize was skipped, while this stub falls back to the running
        // application.
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("MMKV.initialize was not called", e);
            }
            if (appContext == null) throw new IllegalStateException("MMKV.initialize was not called");
        }
        return appContext;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
