/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

/** A reward video: showing it plays the steps shown, complete, reward, closed. */
public class TTRewardVideoAd {
    /**
     * Showing posts all four steps at once on the main thread and plays no video. If no listener
     * is set by then, nothing is reported.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
        void onSkippedVideo();
    }

    private final Map<String, Object> extra;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Map<String, Object> extra) { this.extra = extra; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) {}
    public void setDownloadListener(TTAppDownloadListener l) {}
    public int getInteractionType() { return 4; }
    public Map<String, Object> getMediaExtraInfo() { return extra; }

    public void showRewardVideoAd(Activity activity) {
        StandInAdNative.MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onAdClose();
        });
    }
}
