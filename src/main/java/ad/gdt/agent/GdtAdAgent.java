/*
 * Wraps the ad SDK's splash and rewarded-video ads behind ADParam objects. loadSplash and
 * loadRewardVideo create SDK ads and store them in SparseArrays keyed by the ADParam id. Their
 * listeners turn SDK callbacks into ADParam calls: load success or failure, bidding, show, click,
 * reward, open success or failure, and close. showSplash and showVideo look up the loaded ad by
 * that same id, so a show must follow a load for that id. Rewarded-video requests whose code
 * matches an ad already held are parked in pendingParams and reloaded one at a time as earlier ads
 * close or fail. showVideo sets currentVideoParam and videoComplete, and the video listeners read
 * them, so only one video at a time is treated as showing.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.kinetic.common.param.Utils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;

public class GdtAdAgent {
    /**
     * Splash ads keyed by ADParam id; an entry is added right after fetchAdOnly and removed when
     * the ad is dismissed or reports no ad.
     */
    public SparseArray<SplashAD> splashAds = new SparseArray();
    /**
     * Set in onADPresent and cleared in onADDismissed; it decides whether a dismissal counts as a
     * successful open.
     */
    public boolean splashPresent = false;
    /**
     * 视频是否完成
     */
    public boolean videoComplete = false;
    /**
     * Rewarded videos keyed by ADParam id; loadVideo scans this map to detect a held ad with the
     * same code, and entries leave it on close, load error or removeRewardVideoAd.
     */
    public SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray();
    /**
     * Param last passed to showVideo; the video listeners send exposure, reward, click and close
     * events here rather than to the param the ad was loaded with.
     */
    public ADParam currentVideoParam;
    /**
     * Params deferred because a held video had the same code; onADClose and onError each take the
     * entry at index 0 and send it back through loadVideo.
     */
    public SparseArray<ADParam> pendingParams = new SparseArray();

    public GdtAdAgent() {
    }

    /**
     * Fetches a splash ad without displaying it and registers it under the param's id; the
     * listener then drives the param's status, and showSplash later displays the stored ad.
     */
    public void loadSplash(final ADParam adParam) {
        final SplashAD splashAD = new SplashAD(AdSdkManager.getManager().getApplication(), adParam.getCode(), new SplashADListener() {
            public void onADDismissed() {
                LogHelper2.debug("ad-gdt", "GDTAgent Splash onADDismissed");
                // Only a dismissal that follows onADPresent reports openSuccess; a dismissal
                // without presentation still hides the splash and drops the entry but reports
                // nothing to the param.
                if (GdtAdAgent.this.splashPresent) {
                    adParam.openSuccess();
                    GdtAdAgent.this.splashPresent = false;
                }

                GdtSplash.getInstance().dismiss();
                GdtAdAgent.this.splashAds.remove(adParam.getId());
            }

            public void onNoAD(AdError adError) {
                GdtAdAgent.this.splashAds.remove(adParam.getId());
                LogHelper2.debug("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
                // For any code other than the four listed, the failure is recorded as a load
                // failure; for the listed codes the splash view is dismissed and an open failure
                // is reported instead.
                if (adError.getErrorCode() != 5012 && adError.getErrorCode() != 4004 && adError.getErrorCode() != 4005 && adError.getErrorCode() != 4015) {
                    adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    return;
                }

                GdtSplash.getInstance().dismiss();
                adParam.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            public void onADPresent() {
                LogHelper2.debug("ad-gdt", "GDTAgent SplashADPresent");
                GdtAdAgent.this.splashPresent = true;
            }

            public void onADClicked() {
                LogHelper2.debug("ad-gdt", "GDTAgent SplashADClicked");
                adParam.onClicked();
            }

            public void onADTick(long l) {
                LogHelper2.debug("ad-gdt", "GDTAgent SplashADTick " + l + "ms");
            }

            public void onADExposure() {
                LogHelper2.debug("ad-gdt", "GDTAgent SplashADExposure");
                adParam.onADShow();
            }

            public void onADLoaded(long l) {
                LogHelper2.debug("ad-gdt", "GDTAgent Splash  onADLoaded  l = " + l);
                // The ad is read back from splashAds, and request_id is copied only when the
                // extra-info map holds a non-empty value for it.
                SplashAD splashAD = (SplashAD)GdtAdAgent.this.splashAds.get(adParam.getId());
                if (splashAD != null && splashAD.getExtraInfo() != null && !TextUtils.isEmpty((String)splashAD.getExtraInfo().get("request_id"))) {
                    adParam.setExtraInfo("request_id", (String)splashAD.getExtraInfo().get("request_id"));
                }

                adParam.onDataLoaded();
                final SplashAD splashAD1 = (SplashAD)GdtAdAgent.this.splashAds.get(adParam.getId());
                // Non-bidding params become loaded at once; bidding params report the ad's eCPM
                // through biddingLoaded and become loaded only when onWin fires, while onFail
                // sends a loss notice and leaves the status unchanged.
                if (!adParam.isBidding()) {
                    adParam.setStatusLoadSuccess();
                } else {
                    if (splashAD1 == null) {
                        adParam.setStatusLoadFail("", "splashAD==null");
                        return;
                    }

                    adParam.setBiddingResult(new ADParam.BiddingResultCallback() {
                        public void onFail() {
                            LogHelper2.debugTagged("ad-gdt", "splash bid onFail");
                            splashAD1.sendLossNotification(1, 1, "");
                        }

                        public void onWin() {
                            LogHelper2.debugTagged("ad-gdt", "splash bid onWin");
                            splashAD1.sendWinNotification(splashAD1.getECPM());
                            adParam.setStatusLoadSuccess();
                        }
                    });
                    adParam.biddingLoaded(splashAD1.getECPM());
                }

            }
        });
        // The ad goes into splashAds after fetchAdOnly, so the listener finds it through the map
        // by id rather than through this local.
        splashAD.fetchAdOnly();
        this.splashAds.put(adParam.getId(), splashAD);
    }

    /**
     * Loads at once when no video is held. Otherwise, if any held video's code, as read by
     * findStringField, equals this param's code, the param is queued in pendingParams. If none
     * match, loading is scheduled 2000 ms later on the main handler. For example, while an ad with
     * code A is held, a request for A is queued and a request for B loads two seconds later.
     */
    public void loadVideo(final ADParam adParam) {
        LogHelper2.debug("ad-gdt", "GDTAgent loadVideo  adParam id =" + adParam.getId());
        RewardVideoAD rewardVideoAD;
        if (this.rewardVideoAds.size() < 1) {
            this.loadRewardVideo(adParam);
        } else {
            boolean same = false;

            // The loop does not stop at the first match, but repeated matches re-put the same id,
            // and the SparseArray keeps one entry per id.
            for(int i = 0; i < this.rewardVideoAds.size(); ++i) {
                rewardVideoAD = (RewardVideoAD)this.rewardVideoAds.valueAt(i);
                if (adParam.getCode().equals(this.findStringField(rewardVideoAD))) {
                    LogHelper2.debug("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                    same = true;
                    this.pendingParams.put(adParam.getId(), adParam);
                }
            }

            if (!same) {
                LogHelper2.debug("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
                MainHandler.postDelayed2(new Runnable() {
                    public void run() {
                        GdtAdAgent.this.loadRewardVideo(adParam);
                    }
                }, 2000L);
            }
        }

    }

    /**
     * Creates and loads a rewarded video for the param and stores it under the param's id after
     * loadAD; the listener later reads it back from rewardVideoAds.
     */
    public final void loadRewardVideo(final ADParam adParam) {
        if (adParam != null) {
            adParam.startLoad();
        }

        final RewardVideoAD rewardVideoAD = new RewardVideoAD(AdSdkManager.getManager().getApplication(), adParam.getCode(), new RewardVideoADListener() {
            public void onVideoComplete() {
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onVideoComplete" + GdtAdAgent.this.currentVideoParam.getId());
                // videoComplete is set both here and in onReward; either one makes the later
                // onADClose report success.
                GdtAdAgent.this.videoComplete = true;
            }

            public void onADLoad() {
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onADLoad,id" + adParam.getId());
                RewardVideoAD r = (RewardVideoAD)GdtAdAgent.this.rewardVideoAds.get(adParam.getId());
                if (r != null && r.getExtraInfo() != null && !TextUtils.isEmpty((String)r.getExtraInfo().get("request_id"))) {
                    adParam.setExtraInfo("request_id", (String)r.getExtraInfo().get("request_id"));
                }

                // Only marks the data as loaded; the load is reported as a success later, in
                // onVideoCached, once the video is cached.
                adParam.onDataLoaded();
            }

            public void onVideoCached() {
                LogHelper2.debug("ad-gdt", "GDTAgent Video load success,id" + adParam.getId());
                final RewardVideoAD v = (RewardVideoAD)GdtAdAgent.this.rewardVideoAds.get(adParam.getId());
                // Follows the same bidding flow as the splash: eCPM goes to biddingLoaded, and
                // load success waits for onWin.
                if (!adParam.isBidding()) {
                    adParam.setStatusLoadSuccess();
                } else {
                    if (v == null) {
                        adParam.setStatusLoadFail("", "videoAD==null");
                        return;
                    }

                    adParam.setBiddingResult(new ADParam.BiddingResultCallback() {
                        public void onFail() {
                            LogHelper2.debugTagged("ad-gdt", "video bid onFail");
                            v.sendLossNotification(1, 1, "");
                        }

                        public void onWin() {
                            LogHelper2.debugTagged("ad-gdt", "video bid onWin");
                            v.sendWinNotification(v.getECPM());
                            adParam.setStatusLoadSuccess();
                        }
                    });
                    adParam.biddingLoaded(v.getECPM());
                }

            }

            public void onADShow() {
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onADShow,id" + adParam.getId());
            }

            public void onADExpose() {
                // From here on the events go to currentVideoParam, the param last shown, not to
                // the param captured when this ad was loaded.
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onADExpose,id" + GdtAdAgent.this.currentVideoParam.getId());
                if (GdtAdAgent.this.currentVideoParam != null) {
                    GdtAdAgent.this.currentVideoParam.onADShow();
                }

            }

            public void onReward(Map<String, Object> map) {
                GdtAdAgent.this.videoComplete = true;
                LogHelper2.debug("ad-gdt", "GDTAgent Video onReward," + map.toString() + ",id" + GdtAdAgent.this.currentVideoParam.getId());
                if (GdtAdAgent.this.currentVideoParam != null) {
                    GdtAdAgent.this.currentVideoParam.onADReward();
                }

            }

            public void onADClick() {
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onADClick");
                if (GdtAdAgent.this.currentVideoParam != null) {
                    GdtAdAgent.this.currentVideoParam.onClicked();
                }

            }

            public void onADClose() {
                LogHelper2.debug("ad-gdt", "GDTAgent loadVideo onADClose" + GdtAdAgent.this.currentVideoParam.getId() + "videoComplete:" + GdtAdAgent.this.videoComplete);
                // If videoComplete is set, the close reports openSuccess; otherwise it reports
                // openFail and shows a toast to the user.
                if (GdtAdAgent.this.videoComplete) {
                    if (GdtAdAgent.this.currentVideoParam != null) {
                        GdtAdAgent.this.currentVideoParam.openSuccess();
                    }
                } else {
                    if (GdtAdAgent.this.currentVideoParam != null) {
                        GdtAdAgent.this.currentVideoParam.openFail("", "Video is not complete or reward");
                    }
                    Toast.makeText(AdSdkManager.getManager().getApplication(), "视频未播放完成,不能获取奖励", 0).show();
                }
                // The current param is then marked closed and its ad dropped, which lets a
                // same-code request pass loadVideo's duplicate check.
                if (GdtAdAgent.this.currentVideoParam != null) {
                    GdtAdAgent.this.currentVideoParam.setStatusClosed();
                    GdtAdAgent.this.rewardVideoAds.remove(GdtAdAgent.this.currentVideoParam.getId());
                }
                // One pending param, if any, goes back through loadVideo, which queues it again if
                // another same-code ad is still held.
                if (GdtAdAgent.this.pendingParams.size() > 0) {
                    ADParam adParam = (ADParam)GdtAdAgent.this.pendingParams.valueAt(0);
                    GdtAdAgent.this.pendingParams.remove(adParam.getId());
                    GdtAdAgent.this.loadVideo(adParam);
                }
            }

            public void onError(AdError adError) {
                LogHelper2.debug("GDTAgent", "loadVideo   adError " + adError.getErrorMsg());
                // Errors with code 4015 or 4014, or errors that arrive while the param is opening
                // or opened, are handled as show-time errors. All other errors are load failures:
                // the ad is dropped and the next pending param is started.
                if (adError.getErrorCode() != 4015 && adError.getErrorCode() != 4014 && adParam.getStatus() != ADParam.ADItemStaus_Opening && adParam.getStatus() != ADParam.ADItemStaus_Opened) {
                    adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    GdtAdAgent.this.rewardVideoAds.remove(adParam.getId());
                    if (GdtAdAgent.this.pendingParams.size() > 0) {
                        ADParam aDParam = (ADParam)GdtAdAgent.this.pendingParams.valueAt(0);
                        GdtAdAgent.this.pendingParams.remove(aDParam.getId());
                        GdtAdAgent.this.loadVideo(aDParam);
                    }
                } else {
                    // A show-time error whose message contains this text marks the video complete,
                    // so the close reports success; any other show-time error fails the current
                    // open.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        GdtAdAgent.this.videoComplete = true;
                    } else if (GdtAdAgent.this.currentVideoParam != null) {
                        GdtAdAgent.this.currentVideoParam.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                }
            }
        });
        // Custom data for server-side reward verification is a JSON object holding tradeId and
        // sid; a JSONException only prints a stack trace, and any fields already put are kept.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tradeId", adParam.getTradeId());
            jsonObject.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Building or applying the verification options is wrapped in catch Throwable, so a
        // failure there only logs and the ad still loads without them.
        try {
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid()).setCustomData(jsonObject.toString()).build();
            rewardVideoAD.setServerSideVerificationOptions(options);
        } catch (Throwable e) {
            LogHelper2.debugLog("ServerSideVerificationOptions","ServerSideVerificationOptions 闪退");
        }

        rewardVideoAD.loadAD();
        this.rewardVideoAds.put(adParam.getId(), rewardVideoAD);
    }

    /**
     * Marks the param closed and releases the GdtSplash singleton, whatever kind of ad the param
     * is for.
     */
    public void closeAd(ADParam adParam) {
        adParam.setStatusClosed();
        GdtSplash.getInstance().release();
    }

    /**
     * Skipping takes no action here.
     */
    public void onSkip(ADParam adParam) {
    }

    /**
     * Needs a host with an activity and a splash already loaded under the same id; if either is
     * missing, the param gets openFail with a reason instead.
     */
    public void showSplash(ADParam adParam, AdViewHost adViewHost) {
        if (adViewHost != null && adViewHost.getActivity() != null) {
            if (this.splashAds.get(adParam.getId()) != null) {
                GdtSplash.getInstance().resumeSplash(adViewHost, (SplashAD)this.splashAds.get(adParam.getId()), adParam);
            } else {
                adParam.openFail("", "Splash is null");
            }

        } else {
            LogHelper2.debug("ad-gdt", "GDTAgent Splash open failed,adContainer is null");
            adParam.openFail("", "adContainer is null");
        }
    }

    public void showVideo(ADParam adParam, AdViewHost adViewHost) {
        LogHelper2.debug("ad-gdt", "GDTAgent openVideo adParam:" + adParam.getId());
        // Resets videoComplete and makes this param current before any check, so even a failed
        // attempt becomes the target of later video callbacks.
        this.videoComplete = false;
        this.currentVideoParam = adParam;
        RewardVideoAD rewardVideoAD = (RewardVideoAD)this.rewardVideoAds.get(adParam.getId());
        // Plays only an ad that has not yet been shown and has a host activity; otherwise the
        // reason comes from the first failing check, in this order: missing ad, already shown,
        // null host, null activity.
        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && adViewHost != null && adViewHost.getActivity() != null) {
            rewardVideoAD.showAD(adViewHost.getActivity());
        } else {
            String reason = "";
            if (rewardVideoAD == null) {
                reason = "rewardVideoAD is null";
            } else if (rewardVideoAD.hasShown()) {
                reason = "rewardVideoAD hasShown";
            } else if (adViewHost == null) {
                reason = "container is null";
            } else if (adViewHost.getActivity() == null) {
                reason = "container.getActivity is null";
            } else {
                reason = "openVideo  unknow error";
            }

            adParam.openFail("", reason);
        }
    }

    public void removeRewardVideoAd(ADParam adParam) {
        // A null param is ignored; otherwise the ad for that id is dropped without being closed or
        // notified.
        if (adParam != null) {
            this.rewardVideoAds.remove(adParam.getId());
        }

    }

    /**
     * Returns the value of the first String field declared on the ad object (used to compare ad codes).
     */
    public final String findStringField(RewardVideoAD rewardVideoAD) {
        // Checks only the fields declared on the runtime class itself, not superclass fields; the
        // first field whose value is a non-null String wins, and null is returned when none match
        // or reflection throws.
        try {
            Class clazz = rewardVideoAD.getClass();
            Field[] fields = clazz.getDeclaredFields();
            Field[] declaredFields = fields;
            int count = fields.length;

            for(int index = 0; index < count; ++index) {
                Field f = declaredFields[index];
                String name = f.getName();
                f = clazz.getDeclaredField(name);
                f.setAccessible(true);
                Object value = f.get(rewardVideoAD);
                if (value instanceof String) {
                    return (String)value;
                }
            }
        } catch (NoSuchFieldException e) {
            LogHelper2.debug("ad-gdt", "GDTAgent NoSuchFieldException:" + e.getMessage());
        } catch (IllegalAccessException e) {
            LogHelper2.debug("ad-gdt", "GDTAgent IllegalAccessException:" + e.getMessage());
        }

        return null;
    }
}
