/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { this.options = options; }

    public void loadAD() {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onError(error); return; }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        MAIN.post(() -> {
            // Showing runs the whole ad in one pass here (show, exposure, completion, reward and
            // close), while the SDK spreads these over playback.
            if (!loaded || hasShown()) { listener.onError(new AdError(5002, "ad not ready")); return; }
            showOver(activity, "GDT reward video", null);
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", getExtraInfo().get("request_id"));
            if (options != null) reward.put("userId", options.userId);
            listener.onReward(reward);
            removeOverlay();
            listener.onADClose();
        });
    }
}
