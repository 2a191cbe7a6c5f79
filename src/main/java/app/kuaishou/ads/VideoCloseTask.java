/*
 * Settles a rewarded show after its page closes. It reports openSuccess if the loader's shared
 * flag says a reward was verified and openFail otherwise, then frees the ad and marks the param
 * closed, in that order.
 */
package app.kuaishou.ads;

import com.brilavan.ad.adapter.KuaiShouAdapter;

import app.core.util2.LogHelper2;

public class VideoCloseTask implements Runnable {
    public final RewardVideoInteractionListener listener;

    public VideoCloseTask(RewardVideoInteractionListener o) {
        this.listener = o;
    }

    @Override
    public void run() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video closed");
        if(KuaiShouAdLoader.isRewarded(listener.loader)) {
            listener.param.openSuccess();
        } else {
            listener.param.openFail("", "Video is not rewarded");
        }
        listener.loader.rewardAds.remove(listener.param.getId());
        listener.param.setStatusClosed();
    }
}
