/*
 * Handles the play-again round of a rewarded video; RewardVideoLoadListener attaches it at load
 * time. Start and click events go to the param's play-again hooks, and both play end and reward
 * verify set the play-again status. Closing ends the whole show: it reports openSuccess, marks the
 * param closed and removes the ad from the loader.
 */
package app.kuaishou.ads;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import app.core.util2.LogHelper2;

public class RewardPlayAgainListener implements KsRewardVideoAd.RewardAdInteractionListener{
    public final RewardVideoLoadListener loadListener;

    public RewardPlayAgainListener(RewardVideoLoadListener o) {
        this.loadListener = o;
    }

    @Override
    public void onVideoSkipToEnd(long l) {

    }

    @Override
    public void onVideoPlayStart() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdShow");
        loadListener.param.onADPlayAgainShow();
    }

    @Override
    public void onPageDismiss() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onPageDismiss");
        // Closing the play-again page always reports success, whatever the play-again status. It
        // then frees the loaded ad so it cannot be shown again.
        loadListener.param.openSuccess();
        loadListener.param.setStatusClosed();
        loadListener.loader.rewardAds.remove(loadListener.param.getId());
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoPlayError");
    }

    @Override
    public void onVideoPlayEnd() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoComplete");
        // Play end and reward verify set the same status, so either one alone is enough.
        loadListener.param.setPlayAgainStatus(true);
    }

    @Override
    public void onRewardVerify() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardVerify");
        loadListener.param.setPlayAgainStatus(true);
    }

    @Override
    public void onAdClicked() {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdVideoBarClick");
        loadListener.param.onADPlayAgainClick();
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        LogHelper2.debugLog(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardStepVerify taskType ="+taskType+"--currentTaskStatus = "+currentTaskStatus);
    }
}
