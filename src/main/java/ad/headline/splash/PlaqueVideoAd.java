/*
 * Loads and shows full-screen video ads through TTAdSdk, keyed by each ADParam's id. loadVideo
 * refreshes the stored screen size, builds an AdSlot and, when the asynchronous load callback
 * fires, stores the returned ad in loadedAds; failure and cache completion are reported back to
 * the ADParam. showVideo needs a prior load for the same id: it attaches a listener that forwards
 * show, click and close to the ADParam, and it drops the ad from loadedAds on close. removeAd
 * discards a stored ad without showing it.
 */
package ad.headline.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.libAD.adapter.HeadlineAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import app.core.util2.LogHelper2;

public class PlaqueVideoAd {
    /**
     * Written from the load callback and read by showVideo. Each id maps to at most one ad, so a
     * later load for the same id replaces the earlier one.
     */
    public SparseArray<TTFullScreenVideoAd> loadedAds = new SparseArray<>();

    //屏幕尺寸
    public int width;
    /**
     * Filled by updateScreenSize before each load and passed to the slot as the accepted image
     * size.
     */
    public int height;

    public void removeAd(final ADParam adParam) {
        // Removing an id that was never stored leaves the array unchanged.
        loadedAds.remove(adParam.getId());
    }

    public void loadVideo(final ADParam adParam) {
        // Refreshes width and height before they are used in the slot below.
        updateScreenSize(AdSdkManager.getManager().getCurrentActivity());


        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  NativeInterstitial    adParam.getId" + ":" + adParam.getId());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode()).setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(this.width, this.height)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(2)
                .build();
        // Results arrive asynchronously on this listener, so loadVideo returns before any ad is
        // stored.
        TTAdSdk.getAdManager().createAdNative(AdSdkManager.getManager().getApplication()).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  errorCode" + code + "loadVideo : onError" + message);
                // Marks the ADParam failed with the SDK code as a string; nothing is stored in
                // loadedAds, so a later showVideo for this id only logs an error.
                adParam.setStatusLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
                if (videoAd != null) {
                    // The request_id is copied only when the extra-info map exists and the value
                    // is non-empty.
                    if (videoAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) videoAd.getMediaExtraInfo().get("request_id"))) {
                        adParam.setExtraInfo("request_id", (String) videoAd.getMediaExtraInfo().get("request_id"));
                    }
                }
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
                // A null ad is stored as is, and showVideo treats it as not loaded. Storing the ad
                // does not report success; that happens only in the cached callback.
                getLoadedAds(PlaqueVideoAd.this).put(adParam.getId(), videoAd);

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd videoAd) {
                LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached \u6709\u53c2\u6570");
                // The ADParam becomes load-successful only here, after the video is cached, not
                // when the ad object arrives.
                adParam.setStatusLoadSuccess();
            }

        });
    }

    public void showVideo(final ADParam adParam, AdViewHost adContainer) {
        // Looks up the ad that loadVideo stored under the same id; with no ad there is no show,
        // only an error log.
        TTFullScreenVideoAd ttFullScreenVideoAd = loadedAds.get(adParam.getId());
        if (ttFullScreenVideoAd != null) {
            // The ad is shown on the host's activity, so both must be present; otherwise the ad
            // stays stored for a later attempt.
            if (adContainer != null && adContainer.getActivity() != null) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        adParam.onADShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A short toast is shown on each video-bar click before the click is
                        // forwarded.
                        Toast.makeText(AdSdkManager.getManager().getApplication(), "\u5f00\u59cb\u4e0b\u8f7d...", Toast.LENGTH_SHORT).show();
                        adParam.onClicked();
                    }

                    @Override
                    public void onAdClose() {
                        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
                        // On close, the ADParam is told the open succeeded, the ad is dropped so
                        // the id must be loaded again before the next show, and then the closed
                        // status is set.
                        adParam.openSuccess();
                        getLoadedAds(PlaqueVideoAd.this).remove(adParam.getId());
                        adParam.setStatusClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");

                    }

                    @Override
                    public void onSkippedVideo() {
                        LogHelper2.debugLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity());
            } else {
                LogHelper2.errorLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  adContainer is null or activity is null");
            }
        } else {
            LogHelper2.errorLog(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  \u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a");
        }
    }


    public void updateScreenSize(Activity activity) {
        IntPair intPair = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getApplication());
        this.width = intPair.getFirst();
        this.height = intPair.getSecond();
    }

    /**
     * Lets the anonymous listeners reach loadedAds. It returns the raw SparseArray type, so put
     * and remove through it are unchecked.
     */
    public static SparseArray getLoadedAds(PlaqueVideoAd ad) {

        return ad.loadedAds;
    }
}
