/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** Each load answers on the main thread with placeholder ads, or an error for a scene without a position id. */
public class KsLoadManager {
    /**
     * Every load goes through answer, which posts to the main thread and sends error 40003 when
     * the scene is null or its position id is not positive. Otherwise, ads builds adNum fresh ads,
     * at least one, so an adNum of 0 still yields one ad. Splash loads always yield a single ad.
     */
    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> list);
    }
    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }
    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> list);
    }
    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }
    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> list);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }
    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private interface Err { void on(int code, String msg); }

    private static <T> List<T> ads(KsScene scene, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add(make.get());
        return list;
    }

    private static void answer(KsScene scene, Err err, Runnable ok) {
        StandInAd.MAIN.post(() -> { if (scene == null || scene.posId <= 0) err.on(40003, "no posId"); else ok.run(); });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
        answer(scene, l::onError, () -> l.onFeedAdLoad(ads(scene, KsFeedAd::new)));
    }
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
        answer(scene, l::onError, () -> { l.onRequestResult(1); l.onInterstitialAdLoad(ads(scene, KsInterstitialAd::new)); });
    }
    public void loadNativeAd(KsScene scene, NativeAdListener l) {
        answer(scene, l::onError, () -> l.onNativeAdLoad(ads(scene, KsNativeAd::new)));
    }
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        answer(scene, l::onError, () -> {
            List<KsFullScreenVideoAd> list = ads(scene, KsFullScreenVideoAd::new);
            l.onFullScreenVideoResult(list);
            l.onFullScreenVideoAdLoad(list);
        });
    }
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
        answer(scene, l::onError, () -> {
            List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
            l.onRewardVideoResult(list);
            l.onRewardVideoAdLoad(list);
        });
    }
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
        answer(scene, l::onError, () -> { l.onRequestResult(1); l.onSplashScreenAdLoad(new KsSplashScreenAd()); });
    }
}
