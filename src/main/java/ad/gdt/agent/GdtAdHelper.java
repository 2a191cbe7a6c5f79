/*
 * Wraps an ad SDK's unified banner and interstitial ads, keeping each SDK object in a SparseArray
 * keyed by the integer id of its ADParam. Load methods build the SDK object against the manager's
 * current activity and store it under that id. The SDK listener callbacks then report load,
 * exposure, click, open and close back onto the same ADParam. Show and close methods look the
 * object up by id, so loadInterstitial must run before showInterstitial. For bidding banners
 * loadBanner creates the view, while for other banners showBanner creates it before attaching it
 * to the host.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;
import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import ad.sdk.common.util.display.DensityUtil;
import ad.sdk.common.utils.view.ViewUtils;
import app.config.ad.SplashConfig;
import ad.sdk.common.config.holder.ConfigHolder;

/**
 * GDT banner & interstitial
 */
public class GdtAdHelper {

    /**
     * Holds the most recently created banner; loadBannerView overwrites it on every call, and its
     * onADReceive reads request_id from whatever this field holds when the callback runs.
     */
    public UnifiedBannerView bannerView;
    /**
     * Filled by loadInterstitial, read by showInterstitial and closeInterstitial, and emptied by
     * onADClosed or clearAd.
     */
    public SparseArray<UnifiedInterstitialAD> interstitialAds = new SparseArray<UnifiedInterstitialAD>();
    // per ad id: true once the interstitial has been opened, false after it was loaded
    public SparseArray<Boolean> initialized = new SparseArray<Boolean>();
    /**
     * Reset to true at the start of every showBanner and cleared by closeBanner; showBanner checks
     * it only after its optional load step.
     */
    public boolean shouldShowBanner = true;
    /**
     * Wrapper layouts added to the host by showBanner, kept so closeBanner can detach the one for
     * a given id.
     */
    public SparseArray<FrameLayout> bannerLayouts = new SparseArray<FrameLayout>();
    /**
     * Written by loadBannerView and read by showBanner, the bidding result callback and
     * closeBanner.
     */
    public SparseArray<UnifiedBannerView> bannerViews = new SparseArray<UnifiedBannerView>();

    /**
     * Configures a newly created interstitial for video with default VideoOption settings and a
     * 10-second maximum length. It also sets a media listener whose callbacks only log.
     * loadInterstitial calls it before loadAD so the options are set before the request.
     */
    public final void initPlaqueVideoAd(UnifiedInterstitialAD unifiedInterstitialAD) {
        LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque type is video");
        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder().build());
        int maxVideoDuration = 10;
        if (maxVideoDuration > 0) {
            unifiedInterstitialAD.setMaxVideoDuration(maxVideoDuration);
        }
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video init");
            }

            @Override
            public void onVideoLoading() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video loading");
            }

            @Override
            public void onVideoReady(long l) {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video ready,duration-" + l);
            }

            @Override
            public void onVideoStart() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video start");
            }

            @Override
            public void onVideoPause() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video pause");
            }

            @Override
            public void onVideoComplete() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video complete");
            }

            @Override
            public void onVideoError(AdError adError) {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video Error,errorCode=" + adError.getErrorCode() + ",Msg=" + adError.getErrorMsg());
            }

            @Override
            public void onVideoPageOpen() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video page open");
            }

            @Override
            public void onVideoPageClose() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video page close");
            }
        });
    }

    /**
     * Shows the stored interstitial as a popup over the host's activity. It reports openFail with
     * an empty code when nothing is stored for the id or the host has no activity. Open success is
     * not reported here but later, from onADClosed.
     */
    public void showInterstitial(final ADParam param, final AdViewHost container) {
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAds.get(param.getId());
        if (unifiedInterstitialAD == null || container == null || container.getActivity() == null) {
            String errorMsg = "unifiedInterstitialAD is null or container|container's activity is null";
            param.openFail("", errorMsg);
            return;
        }
        unifiedInterstitialAD.showAsPopupWindow(container.getActivity());
    }

    /**
     * Returns without reporting any status on param when there is no current activity, or the
     * activity is finishing or destroyed.
     */
    public void loadInterstitial(final ADParam param) {
        LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     code = " + param.getCode() + (AdSdkManager.getManager().getCurrentActivity() == null));
        Activity activity = AdSdkManager.getManager().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices skip
            // that check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, param.getCode(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque load success,id=" + param.getId());
                    // Looked up by id instead of captured, because the ad is put into the map only
                    // after loadAD is issued.
                    UnifiedInterstitialAD unifiedInterstitialAD = interstitialAds.get(param.getId());

                    if (unifiedInterstitialAD != null) {
                        if (unifiedInterstitialAD.getExtraInfo() != null) {
                            String requestId = (String) unifiedInterstitialAD.getExtraInfo().get("request_id");
                            if (!TextUtils.isEmpty(requestId)) {
                                param.setExtraInfo("request_id", (String) unifiedInterstitialAD.getExtraInfo().get("request_id"));
                            }
                        }
                    }

                    param.setStatusLoadSuccess();
                    // False marks the ad as loaded but not yet opened; onADOpened sets it to true,
                    // and onADClosed reads it.
                    initialized.put(param.getId(), false);
                }

                @Override
                public void onVideoCached() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque video cached");
                }

                @Override
                public void onNoAD(AdError error) {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque load fail,errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                    param.setStatusLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }

                @Override
                public void onADOpened() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque opened,id=" + param.getId());
                    // Only this flag lets onADClosed report openSuccess for the id.
                    initialized.put(param.getId(), true);
                }

                @Override
                public void onADExposure() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque onADExposure,id=" + param.getId());
                    param.onADShow();
                }

                @Override
                public void onADClicked() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque clicked,id=" + param.getId());
                    param.onClicked();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque closed");
                    // Example: load puts false, open puts true, then close sees true, removes the
                    // entry and reports openSuccess once. An ad that was loaded but never opened
                    // stays false, so only setStatusClosed is reported.
                    if (initialized.get(param.getId()) != null && initialized.get(param.getId())) {
                        initialized.remove(param.getId());
                        param.openSuccess();
                    }

                    param.setStatusClosed();
                    // The ad is removed from the map and destroyed, so the same id needs a new
                    // loadInterstitial before it can be shown again.
                    UnifiedInterstitialAD unifiedInterstitialAD = interstitialAds.get(param.getId());
                    interstitialAds.remove(param.getId());
                    if (unifiedInterstitialAD != null) {
                        LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified plaque destroy");
                        unifiedInterstitialAD.close();
                        unifiedInterstitialAD.destroy();
                    }
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });

            initPlaqueVideoAd(unifiedInterstitialAD);
            unifiedInterstitialAD.loadAD();
            interstitialAds.put(param.getId(), unifiedInterstitialAD);
        }
    }

    /**
     * Closes only when the shared ConfigHolder allows it. The map entry is kept here; removal and
     * destroy happen in onADClosed if the SDK fires it.
     */
    public void closeInterstitial(final ADParam param) {
        if (ConfigHolder.getInstance().isCloseEnabled()) {
            UnifiedInterstitialAD unifiedInterstitialAD = interstitialAds.get(param.getId());
            if (unifiedInterstitialAD != null) {
                unifiedInterstitialAD.close();
            }
        }
    }

    /**
     * Puts the banner for param's id inside a new FrameLayout and adds it to the host under the
     * "banner" tag. Non-bidding params are loaded here. Bidding params must already have a view in
     * bannerViews from loadBanner.
     */
    public void showBanner(final ADParam param, final AdViewHost container) {
        shouldShowBanner = true;
        if (container == null || container.getActivity() == null) {
            String errorMsg = "container or container's activity is null";
            param.openFail("", errorMsg);
            LogHelper2.debug("ad-gdt", "GDTUnifiedAgent     " + errorMsg);
            return;
        }

        // For bidding, loadBanner already created the view and the win callback reported success;
        // loading again here would replace it.
        if (!param.isBidding()) {
            loadBannerView(param);
        }

        if (shouldShowBanner) {
            FrameLayout bannerContainer = new FrameLayout(container.getActivity());
            bannerContainer.setId(R.id.dn_id_banner);
            UnifiedBannerView bannerView = bannerViews.get(param.getId());
            // The child is sized by createBannerParams, which works from the display width rather
            // than from the host layout.
            bannerContainer.addView(bannerView, createBannerParams(container.getActivity()));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(AdSdkManager.getManager().getApplication(), 50.0f));
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            container.addADView(bannerContainer, "banner");
            // Stored under the same id so closeBanner can remove this exact wrapper from its
            // parent.
            bannerLayouts.put(param.getId(), bannerContainer);
        }

    }

    /**
     * Removes only the map entry for a timed-out interstitial, without calling close or destroy on
     * it; a null param is ignored.
     */
    public void clearAd(final ADParam param) {
        if (param != null) {
            LogHelper2.debugTagged("ad-gdt", "clearTimeOutAd");
            interstitialAds.remove(param.getId());
        }
    }

    /**
     * Bidding params start the real load now so an eCPM can be reported for the auction. Others
     * are marked loaded at once, and their load is deferred to showBanner.
     */
    public void loadBanner(final ADParam param) {
        if (param.isBidding()) {
            loadBannerView(param);
        } else {
            param.setStatusLoadSuccess();
        }
    }

    /**
     * Sizes the banner at a 6.4:1 width-to-height ratio from the display width, centred.
     * Orientation value 0 uses half the width. Example with a 1080 px width: orientation 0 gives
     * 540 x round(84.375) = 84, any other value gives 1080 x round(168.75) = 169.
     */
    public final FrameLayout.LayoutParams createBannerParams(Activity mActivity) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        FrameLayout.LayoutParams layoutParams;
        if (SplashConfig.getInstance().getScreenOrientation() == 0) {
            layoutParams = new FrameLayout.LayoutParams(p.x / 2, Math.round(p.x / 6.4f / 2));
        } else {
            layoutParams = new FrameLayout.LayoutParams(p.x, Math.round(p.x / 6.4f));
        }
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    /**
     * Creates a banner on the manager's current activity and starts loading it. The view is kept
     * both in the bannerView field and in bannerViews under param's id.
     */
    public final void loadBannerView(final ADParam param) {
        bannerView = new UnifiedBannerView(AdSdkManager.getManager().getCurrentActivity(), param.getCode(), new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner load success");


                if (bannerView != null) {
                    if (bannerView.getExtraInfo() != null) {
                        String requestId = (String) bannerView.getExtraInfo().get("request_id");
                        if (!TextUtils.isEmpty(requestId)) {
                            param.setExtraInfo("request_id", (String) bannerView.getExtraInfo().get("request_id"));
                        }
                    }
                }


                // onDataLoaded is reported for every received banner, bidding or not, before any
                // bidding handling.
                param.onDataLoaded();
                if (param.isBidding()) {
                    // Bidding path: a missing map entry turns the receive into a load failure.
                    // Otherwise a result callback is registered before biddingLoaded passes the
                    // view's eCPM, so the auction outcome can reach it.
                    final UnifiedBannerView view = bannerViews.get(param.getId());
                    if (view == null) {
                        param.setStatusLoadFail("", "unifiedBannerView==null");
                        return;
                    }
                    param.setBiddingResult(new ADParam.BiddingResultCallback() {
                        @Override
                        public void onWin() {
                            LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner bid onWin");
                            // Winning sends the view's own eCPM as the win price, and only then is
                            // the load marked successful.
                            view.sendWinNotification(view.getECPM());
                            param.setStatusLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                            LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner bid onFail");
                            view.sendLossNotification(1, 1, "");
                        }
                    });
                    param.biddingLoaded(view.getECPM());
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // Non-bidding banners are loaded from showBanner, so a failure counts as a failed
                // open. Bidding banners fail as a load instead.
                if (!param.isBidding()) {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                    param.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + param.getSid() + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                    param.setStatusLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner show");
                // Exposure counts as both show and open success for banners, unlike the
                // interstitial, which waits for its close callback.
                param.onADShow();
                param.openSuccess();

            }

            @Override
            public void onADClosed() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner close");
                // A close from the SDK takes the same path as an explicit close, so the wrapper is
                // detached and the view destroyed.
                closeBanner(param);
            }

            @Override
            public void onADClicked() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedAgent     unified banner clicked");
                param.onClicked();
            }

            @Override
            public void onADLeftApplication() {

            }
        });
        bannerView.loadAD();
        bannerViews.put(param.getId(), bannerView);

    }

    /**
     * Detaches the wrapper from the host, forgets it, destroys the banner view and marks param
     * closed. The bannerViews entry is kept. For non-bidding params the next showBanner replaces
     * it through loadBannerView.
     */
    public void closeBanner(final ADParam param) {
        shouldShowBanner = false;
        ViewUtils.removeFromParent(bannerLayouts.get(param.getId()));
        bannerLayouts.remove(param.getId());

        if (bannerViews.get(param.getId()) != null) {
            bannerViews.get(param.getId()).destroy();
        }

        param.setStatusClosed();
    }
}
