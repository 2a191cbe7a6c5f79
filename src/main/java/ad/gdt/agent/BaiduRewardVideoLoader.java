/*
 * Loads and shows Baidu reward video ads for ADParam requests, keeping each created RewardVideoAd
 * in a SparseArray keyed by the param's id between load and show. loadAd builds the ad with a
 * listener that forwards SDK events for show, click, close, reward and failure to the same param,
 * then starts the load and stores the ad. In bidding mode the download-success callback reports
 * the ad's eCPM level as a price and registers what to do on a win or a loss. showAd and releaseAd
 * take the entry out of the map, so an entry lives from loadAd until one of them runs or the load
 * fails.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.libAD.adapter.BaiduAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;

public class BaiduRewardVideoLoader {
    /**
     * One entry per param id; calling loadAd again with the same id replaces the earlier ad in the
     * map.
     */
    public SparseArray<RewardVideoAd> rewardVideoAds = new SparseArray<>();

    public BaiduRewardVideoLoader() {
    }

    public void loadAd(final ADParam param) {
        RewardVideoAd rewardVideoAd = new RewardVideoAd(AdSdkManager.getManager().getCurrentActivity(), param.getCode(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdLoaded ：");
            }

            @Override
            public void onAdShow() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdShow :");
                param.onADShow();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClick :");
                param.onClicked();
            }

            @Override
            public void onAdClose(float playScale) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClose :");
                // Close reports openSuccess before the closed status for every close, whatever
                // playScale is; the reward itself is reported separately through onRewardVerify.
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
                // Unlike onAdFailed, this keeps the map entry, so a later showAd can still find
                // the ad.
                param.setStatusLoadFail("",  "onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo playCompletion ：");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
                // The ad is read back by id. A bid whose entry showAd or releaseAd has already
                // removed is not entered.
                if(param.isBidding()) {
                    if (rewardVideoAds.get(param.getId()) == null) return;
                    Log.i(BaiduAdapter.TAG, "BaiduRewardVideo bid onADLoaded" +rewardVideoAds.get(param.getId()).getECPMLevel());
                    RewardVideoAd durs = rewardVideoAds.get(param.getId());
                    // On a win the ad's own eCPM level is sent back as the winning price and only
                    // then is the load marked successful; on a loss the ad is told "203".
                    param.setBiddingResult(new ADParam.oOoOoo0() {
                        @Override
                        public void oOoOoo0() {
                            durs.biddingSuccess(durs.getECPMLevel());
                            param.setStatusLoadSuccess();
                        }

                        @Override
                        public void oOOooOo() {
                            durs.biddingFail("203");
                        }
                    });
                    if(!TextUtils.isEmpty(durs.getECPMLevel())){
                        // The eCPM level is parsed as a decimal integer price, e.g. "120" gives
                        // 120; a non-empty level that is not an integer makes parseInt throw
                        // NumberFormatException.
                        int price = Integer.parseInt(durs.getECPMLevel());
                        param.biddingLoaded(price);
                    }else{
                        param.setStatusLoadFail("","ECPM爲空");
                    }
                }else{
                    // Without bidding, success is reported once the video has downloaded rather
                    // than at onAdLoaded.
                    param.setStatusLoadSuccess();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdFailed :" + reason);
                // Dropping the entry makes a later showAd for this id report openFail instead of
                // showing.
                rewardVideoAds.remove(param.getId());
                param.setStatusLoadFail("", reason);

            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onRewardVerify ：" + rewardVerify);
                // onADReward is called only when rewardVerify is true.
                if (rewardVerify) {
                    param.onADReward();
                }
            }

            @Override
            public void onAdSkip(float playScale) {

            }
        }, false);
        rewardVideoAd.load();
        // The ad is stored after load() is called, under the same id the success callback and
        // showAd read back.
        rewardVideoAds.put(param.getId(), rewardVideoAd);
    }
    public void showAd(ADParam param) {
         // Each stored ad is shown at most once: the entry is removed whether or not it was found,
         // so a second showAd for the same id gets openFail "-14".
         RewardVideoAd rewardVideoAd = rewardVideoAds.get(param.getId());
        if (rewardVideoAd != null) {
            Log.i(BaiduAdapter.TAG, "准备 ：" + rewardVideoAd.isReady());
            rewardVideoAd.show();
        } else param.openFail("-14", "fullScreenVideoAd is null");
        rewardVideoAds.remove(param.getId());
    }

    public void releaseAd(ADParam p){
        // A null param is ignored.
        if (p != null){
            rewardVideoAds.remove(p.getId());
        }
    }
}
