/*
 * Holds a single static token string, set to null when the class loads.
 */
package app.location.service;

import android.os.Handler;

public class LocationToken {
    public static String token;

    static {
        new Handler();
        token = null;
    }

    public static String getToken() {
        return token;
    }
}
