/*
 * Loads and shows interstitial ads, keyed by the ADParam id. loadInterstitial stores the first ad
 * of a successful load in interstitialAds under param.getId(). showInterstitial later takes it
 * from there, attaches a listener that forwards show, click, close, dismiss and error events to
 * the param, and shows it on the host's activity. An ad leaves the map when it closes or its
 * playback fails, so each show for an id needs a fresh load first.
 */
package app.kuaishou.ads;

import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import java.util.List;

import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;

public class InterstitialAgent {
    /**
     * Ads ready to show, keyed by param id; a repeat load for the same id replaces the stored ad
     * through put.
     */
    public SparseArray<KsInterstitialAd> interstitialAds = new SparseArray<>();


    public void showInterstitial(final ADParam param, AdViewHost host) {
        // Null when the id was never loaded, its load failed, or the ad was removed after a close
        // or play error; that case ends in openFail below.
        KsInterstitialAd ksInterstitialAd = interstitialAds.get(param.getId());
        KsVideoPlayConfig mKsVideoPlayConfig = new KsVideoPlayConfig.Builder().build();

        if (ksInterstitialAd != null) {
            // The listener captures this call's param, so events from this showing report to the
            // param that asked for it.
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdShow() {
                    param.onADShow();

                }

                @Override
                public void onAdClicked() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
                    param.onClicked();
                }

                @Override
                public void onAdClosed() {
                    param.setStatusClosed();
                    // After removal, a later show with the same id goes to openFail until the ad
                    // is loaded again.
                    interstitialAds.remove(param.getId());
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");

                }

                @Override
                public void onPageDismiss() {
                    // The page dismissal is reported as openSuccess, separately from onAdClosed,
                    // which sets the closed status.
                    param.openSuccess();

                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Full screen video play error,errorCode=" + code + ",extra" + extra);
                    // Both ints are passed as text, so code 3 with extra 5 gives "3" and "5".
                    param.openFail("" + code, extra + "");
                    interstitialAds.remove(param.getId());

                }

                @Override
                public void onSkippedAd() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
                }

                @Override
                public void onVideoPlayEnd() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");
                }

                @Override
                public void onVideoPlayStart() {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");
                }
            });

            // With no host activity the ad is not shown and the param gets no callback; the case
            // is only logged.
            if (host != null && host.getActivity() != null) {
                ksInterstitialAd.showInterstitialAd(host.getActivity(), mKsVideoPlayConfig);
            } else {
                LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    container is null");

            }
        } else {
            LogHelper2.debugLog(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Video is null or is not enable");
            param.openFail("", "Video is null or is not enable");
        }

    }


    public void loadInterstitial(final ADParam param) {
        // The position code must be numeric, since it is parsed as a long scene id.
        long t1 = Long.parseLong(param.getCode());
        KsScene scene = new KsScene.Builder(t1).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {

                LogHelper2.debugLog(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Intersitial video load fail,errorCode=" + code + "errorMsg=" + msg);
                param.setStatusLoadFail("" + code, msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogHelper2.debugLog(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Intersitial video  onRequestResult " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Called before the list is checked, so it fires for an empty or null list too.
                param.onDataLoaded();
                if (list != null && list.size() > 0) {
                    KsInterstitialAd t = list.get(0);
                    // Success is reported and the ad is stored in the same callback, so a show
                    // after this status finds it in the map.
                    param.setStatusLoadSuccess();

                    LogHelper2.debug(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Intersitial load success");
                    interstitialAds.put(param.getId(), t);
                } else {
                    param.setStatusLoadFail("", "Ad data is null");
                }
            }
        });
    }
}
