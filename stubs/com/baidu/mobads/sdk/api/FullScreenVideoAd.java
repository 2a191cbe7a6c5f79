/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** A full-screen video: show() plays the steps shown, complete, closed. */
public class FullScreenVideoAd extends StandInAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
    }

    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String code, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        super(code);
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (noSlot()) { listener.onAdFailed("no code"); return; }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * Plays nothing: it reports shown, complete and closed at full scale in one post, unlike the
     * SDK's real playback.
     */
    public void show() {
        MAIN.post(() -> {
            if (!ready) { listener.onAdFailed("not ready"); return; }
            ready = false;
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
