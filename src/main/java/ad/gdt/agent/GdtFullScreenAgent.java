/*
 * Loads and shows full-screen interstitial video ads from the com.qq.e ad SDK, one per ADParam,
 * keyed by the param's integer id. loadAd builds an ad whose listener reports each stage back to
 * that same ADParam and stores the ad in ads, and showAd later looks it up by id and displays it
 * in the host's activity. openStates carries a per-id flag from onVideoCached and onADOpened to
 * onADClosed, which uses it to decide whether to report openSuccess. Closing destroys the ad and
 * calls loadAd again at once, so each closed ad is replaced by a fresh request for the same param.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;

import java.util.Map;

public class GdtFullScreenAgent {

    /**
     * Holds one ad per param id. loadAd puts the ad here after starting the request, and it is
     * removed on no-fill, on close, on a failed show, or by clearAd.
     */
    public SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    public ADParam adParam;
    /**
     * Per-id flag: false once the video is cached and true once the ad opens. onADClosed reports
     * openSuccess only for true, and a missing entry means neither event happened.
     */
    public SparseArray<Boolean> openStates = new SparseArray<>();

    public GdtFullScreenAgent() {
    }

    /**
     * Only drops the map entry. The ad object is not closed or destroyed here, and a null param is
     * ignored.
     */
    public void clearAd(ADParam param) {
        if (param != null) {
            LogHelper2.debugTagged("ad-gdt", "clearTimeOutAd");
            ads.remove(param.getId());
        }
    }

    public void loadAd(final ADParam param) {
        // Overwritten on every call. onADClosed reloads with its own param instead.
        this.adParam = param;
        LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     code = " + param.getCode() + (AdSdkManager.getManager().getCurrentActivity() == null));
        Activity activity = AdSdkManager.getManager().getCurrentActivity();
        // Building the ad needs a live activity. Without one, loadAd returns before anything is
        // stored and the param receives no load result at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Activity.isDestroyed exists only from API 17, so the call is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return;
        }
        // Every callback below captures this call's param, so it acts on this id even after a
        // later loadAd overwrites adParam.
        final UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, param.getCode(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Reads the entry written at the end of loadAd. If this callback ran before that
                // put, ad would be null and the request_id copy would be skipped.
                LiteAbstractAD ad = ads.get(param.getId());

                if (ad != null && ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get("request_id"))) {
                    param.setExtraInfo("request_id", (String) ad.getExtraInfo().get("request_id"));
                    LogHelper2.debug("ad-gdt","request_id3 = " + ad.getExtraInfo().get("request_id"));
                }

                // Receipt is reported as data loaded only. Load success itself waits for
                // onVideoCached, or for a won bid.
                param.onDataLoaded();
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id=" + param.getId());
            }

            @Override
            public void onRenderSuccess() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id=" + param.getId());
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError error) {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                // After a no-fill the entry is removed, so a later showAd for this id falls into
                // its openFail branch.
                param.setStatusLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                ads.remove(param.getId());
            }

            @Override
            public void onRenderFail() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id=" + param.getId());
            }

            @Override
            public void onADOpened() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id=" + param.getId());
                // Overwrites the false written by onVideoCached, which turns the close into a
                // successful open.
                openStates.put(param.getId(), true);
            }

            @Override
            public void onADExposure() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id=" + param.getId());
                param.onADShow();
            }

            @Override
            public void onADClicked() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id=" + param.getId());
                param.onClicked();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                // The null check comes first because unboxing a missing Boolean would throw.
                // Example: cached then opened gives true, so openSuccess is called. Cached but
                // never opened gives false, so nothing is reported and the entry is still cleared.
                if (openStates.get(param.getId()) != null) {
                    if (openStates.get(param.getId())) {
                        param.openSuccess();
                    }
                    openStates.remove(param.getId());
                }
                param.setStatusClosed();
                // The ad is fetched before removal so it can still be closed and destroyed
                // afterwards.
                UnifiedInterstitialAD unifiedInterstitialAD = ads.get(param.getId());
                ads.remove(param.getId());
                if (unifiedInterstitialAD != null) {
                    LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                    unifiedInterstitialAD.close();
                    unifiedInterstitialAD.destroy();
                }
                // Reloads with this listener's param, so the closed id is the one loaded again.
                loadAd(param);
            }

            @Override
            public void onVideoCached() {
                // Marks the id as loaded but not yet opened, which gives onADClosed an entry to
                // read.
                openStates.put(param.getId(), false);
                final UnifiedInterstitialAD unifiedInterstitialAD = ads.get(param.getId());
                // In bidding mode the price is read once and passed to biddingLoaded. The same
                // value goes into the win notification, and only a win sets load success. A loss
                // sends a loss notification and leaves the status unchanged.
                if (param.isBidding()) {
                    // A null entry here means clearAd or a close removed the ad before caching
                    // finished, so the load is reported as failed.
                    if (unifiedInterstitialAD == null) {
                        param.setStatusLoadFail("", "unifiedInterstitialAD==null");
                        return;
                    }
                    final int ecpm = unifiedInterstitialAD.getECPM();
                    param.setBiddingResult(new ADParam.BiddingResultCallback() {
                        @Override
                        public void onWin() {
                            LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent bid onWin");
                            unifiedInterstitialAD.sendWinNotification(ecpm);
                            param.setStatusLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                            LogHelper2.debugTagged("ad-gdt", "GDTUnifiedFullScreenAgent bid onFail");
                            unifiedInterstitialAD.sendLossNotification(1, 1, "");
                        }
                    });
                    param.biddingLoaded(ecpm);
                } else {
                    param.setStatusLoadSuccess();
                }
            }

        });
        // Options are applied before loadFullScreenAD so they take effect for this request.
        setVideoOptions(unifiedInterstitialAD);
        unifiedInterstitialAD.loadFullScreenAD();
        // These media callbacks only log and change no state.
        unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoInit");
            }

            @Override
            public void onVideoLoading() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoLoading");
            }

            @Override
            public void onVideoReady(long l) {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoReady," + l);
            }

            @Override
            public void onVideoStart() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoStart");
            }

            @Override
            public void onVideoPause() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoComplete");
            }

            @Override
            public void onVideoError(com.qq.e.comm.util.AdError error) {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoError,errorCode=" + error.getErrorCode() + ",message=" + error.getErrorMsg());
            }

            @Override
            public void onVideoPageOpen() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageOpen");
            }

            @Override
            public void onVideoPageClose() {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageClose");
            }
        });
        // Stored after the request has started. Callbacks that read ads handle a null entry.
        ads.put(param.getId(), unifiedInterstitialAD);
        unifiedInterstitialAD.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) {
                LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent onReward " + map.get("transId"));
                // The reward only sets status 1 on the param, and the map is read just for the log
                // line.
                param.setRewardStatus(1);
            }
        });
    }

    /**
     * Showing needs both a stored ad and a host with an activity. Otherwise the entry is dropped
     * and openFail reports code -14. Example: after clearAd for this id, ads.get returns null, so
     * the ad is not shown and openFail is reported.
     */
    public void showAd(final ADParam param, AdViewHost holder) {
        LogHelper2.debug("ad-gdt", "GDTUnifiedFullScreenAgent     open unified FullScreenIntersitial");
        UnifiedInterstitialAD unifiedInterstitialAD = ads.get(param.getId());

        if (unifiedInterstitialAD != null && holder != null && holder.getActivity() != null) {
            unifiedInterstitialAD.showFullScreenAD(holder.getActivity());
        } else {
            ads.remove(param.getId());
            param.openFail("-14", "unifiedInterstitialAD is null");
        }
    }

    /**
     * Does nothing. Cleanup happens in onADClosed and clearAd instead.
     */
    public void release(final ADParam param) {
    }

    //广点通视频设置
    public final void setVideoOptions(UnifiedInterstitialAD unifiedInterstitialAD) {
        // Video plays muted with no detail page, and with a cover image and a progress bar.
        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true) //设置播放时是否静音
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1) //设置自动播放策略
                .setNeedCoverImage(true) //设置是否需要封面图
                .setNeedProgressBar(true) //设置是否需要进度条
                .build());
        // Limits accepted video length to the range 5 to 60 as passed to the SDK.
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
    }
}
