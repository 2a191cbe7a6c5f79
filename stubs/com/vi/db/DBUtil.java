package com.vi.db;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the debug database viewer library (com.vi.db), which no registry serves: opening
 * it only logs that no viewer is available.
 */
public final class DBUtil {

    private DBUtil() {
    }

    public static void openDB(Context context) {
        Log.i("DBUtil", "no debug database viewer in this build");
    }
}
