/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** A reward video: show() plays the steps shown, complete, reward, closed. */
public class RewardVideoAd extends StandInAd {
    public interface RewardVideoAdListener extends FullScreenVideoAd.FullScreenVideoAdListener {
        void onRewardVerify(boolean rewardVerify);
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String code, RewardVideoAdListener listener, boolean useSurfaceView) {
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

    public void show() {
        MAIN.post(() -> {
            if (!ready) { listener.onAdFailed("not ready"); return; }
            ready = false;
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
