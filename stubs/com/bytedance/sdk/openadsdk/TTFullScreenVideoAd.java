/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

/** A full-screen video: showing it plays the steps shown, complete, closed. */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private final Map<String, Object> extra;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Map<String, Object> extra) { this.extra = extra; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }
    public Map<String, Object> getMediaExtraInfo() { return extra; }

    public void showFullScreenVideoAd(Activity activity) {
        // No video plays in the activity here; callbacks come at once, and bar click or skip
        // never.
        StandInAdNative.MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
