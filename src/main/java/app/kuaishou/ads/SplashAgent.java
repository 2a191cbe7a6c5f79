/*
 * Loads and shows splash ads in two ways. loadSplash stores a loaded ad in splashAds by param id
 * and reports its status to the param, with a bidding step when the param bids; showLoadedSplash
 * later takes it from that map. openSplash initializes the SDK, then loads and shows at once
 * without any param, tracking the result under positionCode. Both routes end in showSplash, which
 * stores the ad in the static currentSplashAd and starts KSSplashActivity with only the param id
 * as an intent extra.
 */
package app.kuaishou.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.ADAgents.KSSplashActivity;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;

public class SplashAgent {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static SplashAgent sharedInstance;
    /**
     * Nothing in this class removes entries, so a shown ad stays stored under its param id.
     */
    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();

    public static SplashAgent getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SplashAgent();
        }
        return sharedInstance;
    }

    public void showLoadedSplash(ADParam param, AdViewHost host) {
        KsSplashScreenAd ksSplashScreenAd = splashAds.get(param.getId());
        if (ksSplashScreenAd != null) {
            if (param.isBidding()) {
                // For a bidding param, the ad's own ECPM is set as its bid price just before
                // showing.
                ksSplashScreenAd.setBidEcpm(ksSplashScreenAd.getECPM());
            }
            showSplash(ksSplashScreenAd, param, host);
        } else {
            param.openFail("", "ksSplashScreenAd is null");
        }
    }

    public void loadSplash(final ADParam param) {
        // The code is trimmed before parsing, so " 123 " gives 123; openSplash parses its code
        // without trimming.
        KsScene scene = new KsScene.Builder(Long.parseLong(param.getCode().trim())).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash load failed;errorCode=" + errorCode + ",errorMsg=" + errorMsg);
                param.setStatusLoadFail("" + errorCode, errorMsg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash onRequestResult  " + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash load success" + ksSplashScreenAd.getECPM());
                    // The ad is stored before any status is reported, so a show triggered by the
                    // success already finds it.
                    splashAds.put(param.getId(), ksSplashScreenAd);
                    // For bidding, success is delayed until onWin. onFail only logs, and the ad
                    // stays stored. biddingLoaded passes the ad's ECPM into the bid.
                    if (param.isBidding()) {
                        param.setBiddingResult(new ADParam.BiddingResultCallback() {
                            @Override
                            public void onWin() {
                                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash load bid onWin");
                                param.setStatusLoadSuccess();
                            }

                            @Override
                            public void onFail() {
                                LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash load bid onFail");
                            }
                        });
                        param.biddingLoaded(ksSplashScreenAd.getECPM());
                    } else {
                        param.setStatusLoadSuccess();
                    }
                } else {
                    LogHelper2.debug(KuaiShouAdapter.TAG, "KSAgent     Splash loaded,but is null");
                    param.setStatusLoadFail("", "ksSplashScreenAd is null");
                }
            }
        });
    }

    // 正常开启
    public static String positionCode;
    /**
     * Holds the ad from the latest showSplash call; each call overwrites it.
     */
    public static KsSplashScreenAd currentSplashAd;

    public void openSplash(String code, String appKey, String securityKey) {
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh   openSplash - id = " + code + " appId = " + appKey + "  appKey = " + securityKey);
        // Only code and appKey are checked, and this early return sends no splashTrack event.
        if (code == null || appKey == null) {
            Log.i(KuaiShouAdapter.TAG, "KSSpalsh   appId or code is null");
            return;
        }
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh   Start load Splash");
        // Static, so the load callbacks track under this code; a second openSplash call overwrites
        // it.
        positionCode = code;
        // The SDK is initialized with appKey before its load manager is used.
        KuaiShouAdLoader.init(AdSdkManager.getManager().getApplication(), appKey);
        KsScene scene = new KsScene.Builder(Long.parseLong(code)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.i(KuaiShouAdapter.TAG, "KSSpalsh   Splash load failed;errorCode=" + errorCode + ",errorMsg=" + errorMsg);
                ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADFAIL, positionCode);
            }

            @Override
            public void onRequestResult(int i) {
                Log.i(KuaiShouAdapter.TAG, "KSSpalsh   Splash onRequestResult " + i);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // Starts as LOADFAIL, so a null ad is tracked as a failure and each load result
                // sends exactly one track event.
                ADParam.EVENTStatus status = ADParam.EVENTStatus.LOADFAIL;
                if (ksSplashScreenAd != null) {
                    Log.i(KuaiShouAdapter.TAG, "KSSpalsh   Splash load success");
                    // Shown immediately with no param and no host, so showSplash uses the current
                    // activity and adds no adParamId extra.
                    showSplash(ksSplashScreenAd, null, null);
                    status = ADParam.EVENTStatus.LOADSUCC;
                } else {
                    Log.i(KuaiShouAdapter.TAG, "KSSpalsh   Splash loaded,but is not ready");
                }
                ADParam.splashTrack("kuaishou", status, positionCode);
            }
        });
    }

    public static void showSplash(KsSplashScreenAd ksSplashScreenAd, ADParam param, AdViewHost host) {
        currentSplashAd = ksSplashScreenAd;
        Intent intent = new Intent(AdSdkManager.getManager().getApplication(), KSSplashActivity.class);
        if (param != null) {
            // Only routes with a param pass its id; the activity gets the ad itself through
            // currentSplashAd.
            intent.putExtra("adParamId", param.getId());
        }
        Activity act = null;
        // The host's activity comes first; otherwise the manager's current activity starts the
        // splash screen.
        if (host != null && host.getActivity() != null) {
            act = host.getActivity();
        } else {
            act = AdSdkManager.getManager().getCurrentActivity();

        }
        act.startActivity(intent);

    }

}
