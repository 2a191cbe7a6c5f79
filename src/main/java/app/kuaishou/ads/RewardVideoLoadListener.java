/*
 * Receives the result of loadRewardVideo. It stores the first ad in the loader's rewardAds under
 * the param's id and marks success at once, or for bidding reports the eCPM and waits for
 * RewardBiddingCallback. It also attaches the play-again listener. Errors and empty lists fail the
 * load.
 */
package app.kuaishou.ads;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.List;

import app.core.util2.LogHelper2;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final KuaiShouAdLoader loader;
    public final ADParam param;

    public RewardVideoLoadListener(KuaiShouAdLoader loader, ADParam param) {
        this.loader = loader;
        this.param = param;
    }

    @Override
    public void onError(int errorCode, String msg) {
        param.setStatusLoadFail("" + errorCode, msg);
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Video load fail,errorCode=" + errorCode + ",errorMsg=" + msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
        // onDataLoaded is reported before the list is checked, so an empty result still counts as
        // a response.
        param.onDataLoaded();
        if(adList == null || adList.size() <= 0) {
            param.setStatusLoadFail("", "Ad data is null");
            LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent     Video load fail,adList return empty");
        } else {
            final KsRewardVideoAd ksRewardVideoAd = adList.get(0);
            // The ad is stored before the bidding outcome, so it stays in the map even if the bid
            // is lost.
            loader.rewardAds.put(param.getId(), ksRewardVideoAd);
            if(param.isBidding()) {
                param.setBiddingResult(new RewardBiddingCallback(this));
                param.biddingLoaded(ksRewardVideoAd.getECPM());
            } else {
                param.setStatusLoadSuccess();
            }
            //再玩一次看广告点击
            ksRewardVideoAd.setRewardPlayAgainInteractionListener(new RewardPlayAgainListener(this));
            LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Video load success"+param.getId());
        }
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }
}
