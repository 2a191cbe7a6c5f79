/*
 * Receives the bidding result for a rewarded-video load. A win marks the param held by the load
 * listener as loaded. A loss does nothing and leaves its status as it was.
 */
package app.kuaishou.ads;

import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import app.core.util2.LogHelper2;

public class RewardBiddingCallback implements ADParam.BiddingResultCallback {
    public final RewardVideoLoadListener loadListener;

    public RewardBiddingCallback(RewardVideoLoadListener o) {
        this.loadListener = o;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onWin() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
        loadListener.param.setStatusLoadSuccess();
    }
}
