/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.HashMap;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    /**
     * Video options and duration limits are ignored in this stub, while the SDK applies them to
     * the ad it fetches.
     */
    public void setVideoOption(VideoOption option) {}
    public void setMinVideoDuration(int seconds) {}
    public void setMaxVideoDuration(int seconds) {}
    public void setMediaListener(UnifiedInterstitialMediaListener l) { mediaListener = l; }
    public void setRewardListener(ADRewardListener l) { rewardListener = l; }

    public void loadAD() { load(); }
    public void loadFullScreenAD() { load(); }

    private void load() {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onNoAD(error); return; }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void showAsPopupWindow(Activity activity) { show(activity, "GDT interstitial"); }
    public void showFullScreenAD(Activity activity) { show(activity, "GDT full-screen video"); }

    private void show(Activity activity, String title) {
        MAIN.post(() -> {
            if (!loaded) { listener.onNoAD(new AdError(4014, "ad not loaded")); return; }
            showOver(activity, title, this::close);
            listener.onADOpened();
            listener.onADExposure();
            // Here the video starts and completes at once and the reward fires on show, while the
            // SDK reports these as the video actually plays.
            if (mediaListener != null) { mediaListener.onVideoStart(); mediaListener.onVideoComplete(); }
            if (rewardListener != null) rewardListener.onReward(new HashMap<>(getExtraInfo()));
        });
    }

    /** The user closes the placeholder. */
    public void close() {
        removeOverlay();
        listener.onADClosed();
    }

    public void destroy() { removeOverlay(); }
}
