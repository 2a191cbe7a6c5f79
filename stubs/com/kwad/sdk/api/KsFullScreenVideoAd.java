/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.app.Activity;

/** A full-screen video: showing it plays the steps start, end, dismissed. */
public class KsFullScreenVideoAd extends StandInAd {
    /**
     * Showing marks the ad used, so isAdEnable turns false, and posts the three steps at once.
     */
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int what, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        used = true;
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
    }
}
