/*
 * Manages Baidu full-screen video ads, with one ad per ADParam id. loadAd builds the ad with a
 * listener that turns SDK events into ADParam status calls, starts the load, and then stores the
 * ad in ads. showAd takes the stored ad, shows it or reports an open failure, and drops the entry
 * either way; removeAd also drops it. For bidding params, a finished download reports the ECPM to
 * the param and registers win/loss handlers, so load status is set only after the auction result.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.libAD.adapter.BaiduAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;

public class BaiduFullScreenVideoAgent {
    /**
     * Holds ads keyed by param id from loadAd until a load failure, showAd or removeAd; a put
     * under the same id replaces the earlier ad.
     */
    public SparseArray<FullScreenVideoAd> ads = new SparseArray();

    public void loadAd(final ADParam param) {
        // Callbacks look the ad up in the ads map by param id. A download that ends after removeAd
        // or showAd dropped the entry reports nothing.
        final FullScreenVideoAd mInteractionAd = new FullScreenVideoAd(AdSdkManager.getManager().getApplication(), param.getCode(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdSkip(float v) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdSkip ");
            }

            @Override
            public void onAdShow() {
                param.onADShow();
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdShow");
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdClick");
                param.onClicked();
            }

            @Override
            public void onAdClose(float v) {
                Log.i(BaiduAdapter.TAG, " BaiduFullScreenVideoAgent onAdDismissed");
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onAdFailed(String err_msg) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdFailed = " + err_msg);
                // Dropping the entry means a later showAd for this param takes the openFail path.
                BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).remove(param.getId());
                param.setStatusLoadFail("", err_msg);
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).get(param.getId()) == null) return;
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadSuccess " + ((FullScreenVideoAd) BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).get(param.getId())).isReady());
                // In the bidding branch the load status is not set here; it waits for the win
                // callback below or fails at once on an empty ECPM.
                if (param.isBidding()) {
                    Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent bid onADLoaded" + ((FullScreenVideoAd) BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).get(param.getId())).getECPMLevel());
                    final FullScreenVideoAd biddingAd = (FullScreenVideoAd) BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).get(param.getId());
                    // Reports the bidding outcome back to the SDK.
                    param.setBiddingResult(new ADParam.oOoOoo0() {

                        @Override
                        public void oOoOoo0() {
                            // A win confirms the price with the ad's own ECPM level and then sets
                            // the status from readiness, as the non-bidding branch does.
                            biddingAd.biddingSuccess(biddingAd.getECPMLevel());
                            if (biddingAd.isReady()) {
                                param.setStatusLoadSuccess();
                            } else {
                                param.setStatusLoadFail("", "not ready");
                            }
                        }

                        @Override
                        public void oOOooOo() {
                            // A loss is reported to the SDK with the code "203".
                            biddingAd.biddingFail("203");
                        }
                    });
                    // An empty level fails the load. Otherwise it is parsed as an int, so "150"
                    // gives biddingLoaded(150); a non-numeric string makes parseInt throw
                    // NumberFormatException.
                    if (TextUtils.isEmpty(biddingAd.getECPMLevel())) {
                        param.setStatusLoadFail("", "ECPM爲空");
                    } else {
                        param.biddingLoaded(Integer.parseInt(biddingAd.getECPMLevel()));
                    }
                } else if (((FullScreenVideoAd) BaiduFullScreenVideoAgent.getAds(BaiduFullScreenVideoAgent.this).get(param.getId())).isReady()) {
                    param.setStatusLoadSuccess();
                } else {
                    param.setStatusLoadFail("", "not ready");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadFailed ");
                // Unlike onAdFailed, this leaves the entry in ads.
                param.setStatusLoadFail("", "onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent playCompletion ");
            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onADLoaded");
            }
        }, false);
        mInteractionAd.load();
        // Stored after load() is called, under the param id that the listener and showAd both use.
        this.ads.put(param.getId(), mInteractionAd);
    }

    public void showAd(ADParam param) {
        FullScreenVideoAd fullScreenVideoAd = this.ads.get(param.getId());
        Log.i(BaiduAdapter.TAG, "准备 ：" + (fullScreenVideoAd != null && fullScreenVideoAd.isReady()));
        // Only a missing ad fails with "-14"; a present ad is shown even if isReady is false.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.show();
        } else {
            param.openFail("-14", "fullScreenVideoAd is null or not ready");
        }
        // Removed in both branches, so each loaded ad is shown at most once. Its show, click and
        // close callbacks use param directly and do not need the entry.
        this.ads.remove(param.getId());
    }

    public void removeAd(ADParam param) {
        if (param != null) {
            this.ads.remove(param.getId());
        }
    }

    /**
     * Returns the raw SparseArray, so callers such as the listener cast each get result to
     * FullScreenVideoAd.
     */
    public static SparseArray getAds(BaiduFullScreenVideoAgent agent) {
        return agent.ads;
    }
}
