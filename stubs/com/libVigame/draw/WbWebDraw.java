/*
 * The constructor and the landscape flag are ignored, and this class never invokes any callback
 * method.
 */
package com.libVigame.draw;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Vigame web-draw ad SDK (an ad service, not rebuilt): it keeps the callback
 * that the host hands in and logs the ad results that the host reports; it shows no page.
 */
public class WbWebDraw {
    /** The host's side of the web-draw page. */
    public interface oOOooOo {
        void O0O0O0O(String adId, int x, int y, int width, int height);

        boolean o0ooO(String adId);

        void oOOooOo(String adId);

        void oOoOoo0(String eventName, Map<String, String> params);

        void oO0OOoo0();

        void oo0OOoO(String adId);
    }

    private oOOooOo callback;

    public WbWebDraw(Activity activity) {
    }

    public void openWebDraw(Activity activity, boolean landscape, oOOooOo callback) {
        this.callback = callback;
    }

    public void returnAdResult(String word, int result, String adId) {
        Log.d("WbWebDraw", "ad result " + word + " " + result + " " + adId);
    }
}
