/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.app.Activity;

/** A reward video: showing it plays the steps start, end, reward, dismissed. */
public class KsRewardVideoAd extends StandInAd {
    /**
     * Showing marks the ad used and posts all four steps at once; the play-again listener is
     * discarded.
     */
    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) {}

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        used = true;
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
