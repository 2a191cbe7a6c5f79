/*
 * Loads and shows Baidu express interstitial ads, holding at most one ad per ADParam id in the ads
 * map. loadAd creates the ad, attaches a listener that turns SDK callbacks into ADParam status
 * calls, starts the load and stores the ad under the param id. Load success is reported when the
 * video download finishes, not in onADLoaded; in bidding mode the ad's eCPM is reported instead,
 * and win or loss is settled through the callback set on the param. showAd shows the stored ad
 * only if it is ready, and both showAd and closeAd drop the entry for that id.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.libAD.adapter.BaiduAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;

public class BaiduInterstitialAgent {

    /**
     * Ads keyed by ADParam id; an entry lives from loadAd until a failure callback, showAd or
     * closeAd removes it.
     */
    public SparseArray<ExpressInterstitialAd> ads = new SparseArray<>();
    public BaiduInterstitialAgent() {

    }
    public void loadAd(final ADParam param) {
        final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AdSdkManager.getManager().getCurrentActivity(), param.getCode());

        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
            }

            @Override
            public void onNoAd(int i, String s) {
                Log.i(BaiduAdapter.TAG, i + "BaiduInterstitialAgent onNoAd " + s);
                // Dropping the entry makes a later showAd for this id report openFail rather than
                // show an ad that never loaded.
                ads.remove(param.getId());
                param.setStatusLoadFail(i + "", s);
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdClick");
                param.onClicked();
            }

            @Override
            public void onADExposureFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
            }

            @Override
            public void onAdClose() {
                Log.i(BaiduAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
                // The open is reported only here at close, together with the closed status;
                // onADExposed reports just the show.
                param.openSuccess();
                param.setStatusClosed();
            }

            @Override
            public void onADExposed() {
                param.onADShow();
            }


            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess " + expressInterstitialAd.isReady());
                // In bidding mode the win/lose callback is registered before the eCPM is reported,
                // so it is in place when the bid is settled; for example, an eCPM level of "350"
                // becomes biddingLoaded(350). A non-numeric level makes parseInt throw.
                if (param.isBidding()){
                    Log.i(BaiduAdapter.TAG, "1BaiduInterstitialAgent bid onADLoaded" + expressInterstitialAd.getECPMLevel());
                    final ExpressInterstitialAd  readyAd = expressInterstitialAd;
                    param.setBiddingResult(new ADParam.BiddingResultCallback() {
                        @Override
                        public void onFail() {
                            // A lost bid is passed to the SDK with the fixed code "203".
                            readyAd.biddingFail("203");
                        }

                        @Override
                        public void onWin() {
                            // On a win the ad's own eCPM level is sent back as the price, and only
                            // then is load success set, so bidding ads are never marked loaded
                            // unless they win.
                            readyAd.biddingSuccess(readyAd.getECPMLevel());
                            param.setStatusLoadSuccess();
                        }
                    });
                    if(!TextUtils.isEmpty(readyAd.getECPMLevel())) {
                        int ecmp = Integer.parseInt(readyAd.getECPMLevel());
                        param.biddingLoaded(ecmp);
                    }else{
                        param.setStatusLoadFail("","ECPM爲空");
                    }

                } else {
                    param.setStatusLoadSuccess();
                }
            }


            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
                // The entry stays in ads here; showAd still checks isReady before showing.
                param.setStatusLoadFail("", "onVideoDownloadFailed");
            }
            @Override
            public void onAdFailed(int i, String s) {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdFailed = "+s);
                ads.remove(param.getId());
                param.setStatusLoadFail(i + "", s);
            }
        });
        Log.i(BaiduAdapter.TAG, "开始加载");
        expressInterstitialAd.load();
        ads.put(param.getId(), expressInterstitialAd);
    }

    public void showAd(ADParam param, AdViewHost adViewHost) {
        ExpressInterstitialAd ex= ads.get(param.getId());
        Log.i(BaiduAdapter.TAG,"准备 ："+(ex != null && ex.isReady()));
        // A missing or not-ready ad is reported as open failure code "-14" instead of being shown.
        if (ex != null && ex.isReady()) {
            ex.show(adViewHost.getActivity());
        } else {
            param.openFail("-14", "expressInterstitialAd is null");
        }
        // Removed whether shown or not, so each load can be shown at most once; a second showAd
        // for the same id reports openFail.
        ads.remove(param.getId());
    }

    public void closeAd(ADParam param) {
        // A null param is ignored.
        if (null == param) {
            return;
        } else {
            ads.remove(param.getId());
        }
    }
}
