/*
 * Bridges the app, the ad params and AdController. The app forwards its lifecycle here; this class
 * keeps the last created or resumed activity and passes each call on to AdSdkManager. loadAD
 * builds a JSON description of a new ADParam and hands it to AdSdkManager.loadAd. From then on
 * ADParam calls back into onStatusChanged, onEvent, onReward, onOpenFail and onBiddingLoaded,
 * which forward to the param callback and AdController. The lookups (getReadyParam, closeAD) all
 * scan AdSdkManager's paramsById.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;
import com.brilavan.core.kinetic.jni.ADNative;

import org.json.JSONObject;

import java.util.HashMap;

import ad.sdk.manager.AdController;
import ad.sdk.manager.AdError2;
import ad.sdk.manager.AdSdkManager;

/**
 * The ad engine's Java side: it takes the app's lifecycle and hands it to AdSdkManager, turns a
 * position load into an ad param for the network the ad config names (AdSdkManager.loadAd), and
 * hands each param's status changes and events on to AdController's listeners and to the param
 * callback. The native engine's choice between networks (strategies, waterfalls) is not rebuilt:
 * each position loads from the one network its config line names.
 */
public class ADManager {
    /** Listener for every ad param's request, status and result. */
    public interface AdStatusListener {
        void onAdRequested(ADParam param);
        void onAdStatusChanged(ADParam param, int status);
        void onAdResult(ADParam param, ADDefine.ADResult result, AdError2 error);
        void onAdReset(ADParam param);
    }

    /**
     * Created with the class, so getInstance never returns null and any ADParam can call into it.
     */
    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    private AdStatusListener paramCallback;
    /**
     * The activity last created or resumed; it is cleared only when that same activity is
     * destroyed, so destroying an older one keeps the newer.
     */
    private Activity activity;
    private final HashMap<String, Boolean> initStates = new HashMap<>();

    public void setADParamCallback(AdStatusListener callback) {
        paramCallback = callback;
    }

    /** A network reports whether its SDK started. */
    public void setADInitState(boolean ok, String platform) {
        initStates.put(platform, ok);
    }

    public Activity getActivity() {
        return activity;
    }

    public void applicationAttachBaseContext(Application app, Context base) {
        // Set here and again in applicationOnCreate, so Utils.getContext, which loadAD uses to
        // read the ad config, holds the application from the earliest lifecycle call.
        Utils.setContext(app);
        AdSdkManager.getManager().applicationAttachBaseContext(app, base);
    }

    public void applicationOnCreate(Application app) {
        Utils.setContext(app);
        AdSdkManager.getManager().applicationOnCreate(app);
    }

    public void init() {
    }

    public void activityOnCreate(Activity act) {
        activity = act;
        AdSdkManager.getManager().activityOnCreate(act);
    }

    public void activityOnResume(Activity act) {
        activity = act;
        AdSdkManager.getManager().activityOnResume(act);
    }

    public void activityOnPause(Activity act) {
        AdSdkManager.getManager().activityOnPause(act);
    }

    public void activityOnDestory(Activity act) {
        if (activity == act) activity = null;
        AdSdkManager.getManager().activityOnDestroy(act);
    }

    public int loadAD(String pos) {
        return loadAD(pos, 0, 0);
    }

    /**
     * Starts loading an ad for the position and returns the new param's id; -1 for a position
     * that the config doesn't hold, -2 while one is loading for it.
     */
    public int loadAD(String pos, int width, int height) {
        // A position needs both a non-empty strategy name from the native side and an entry in the
        // ad config; lacking either, this returns -1 before any param exists.
        String strategy = ADNative.getStrategyName(pos);
        ADConfig config = ADConfig.o0OoOOO0(Utils.getContext());
        ADConfig.Position position = config == null ? null : config.find(pos);
        if (TextUtils.isEmpty(strategy) || position == null) return -1;
        // Only one load per position at a time: a param of that position still in Loading makes
        // this return -2 without creating another.
        for (ADParam p : AdSdkManager.getManager().paramsById.values()) {
            if (pos.equals(p.getPositionName()) && p.getStatus() == ADParam.ADItemStaus_Loading) return -2;
        }
        // Creating the param takes the next id, and ids start at 1, so the codes -1, -2 and -5
        // can't be taken for a real id.
        ADParam param = new ADParam();
        try {
            JSONObject json = new JSONObject();
            json.put("id", String.valueOf(param.getId()));
            json.put("type", position.type);
            // openType is the strategy name up to its first underscore, e.g. "fullscreen_a" gives
            // "fullscreen"; a strategy with no underscore falls back to the config's type.
            json.put("openType", strategy.contains("_") ? strategy.substring(0, strategy.indexOf('_')) : position.type);
            json.put("agent", position.agent);
            json.put("code", position.code);
            json.put("positionName", pos);
            json.put("strategyName", strategy);
            if (width > 0) json.put("width", String.valueOf(width));
            if (height > 0) json.put("height", String.valueOf(height));
            // The param reads the same JSON first, so it holds its values before onAdRequested
            // sees it and before AdSdkManager loads it.
            param.parse(json.toString());
            if (paramCallback != null) paramCallback.onAdRequested(param);
            AdSdkManager.getManager().loadAd(json.toString());
        } catch (Exception e) {
            return -5;
        }
        return param.getId();
    }

    /** The loaded, unopened param of the position with the highest eCPM, or null. */
    public ADParam getReadyParam(String pos) {
        ADParam best = null;
        for (ADParam p : AdSdkManager.getManager().paramsById.values()) {
            // Ties in eCPM keep the first param met in the map's order, since only a strictly
            // higher eCPM replaces best.
            if (pos != null && pos.equals(p.getPositionName()) && p.getStatus() == ADParam.ADItemStaus_LoadSuccess
                    && !p.isDiscarded() && (best == null || p.getEcpm() > best.getEcpm())) {
                best = p;
            }
        }
        return best;
    }

    public boolean isADReady(String pos) {
        return getReadyParam(pos) != null;
    }

    /** Closes every open ad of the position. */
    public void closeAD(String positionName) {
        for (ADParam p : AdSdkManager.getManager().paramsById.values()) {
            // Covers Opening, Opened and Closing (4 to 6); params still loading, loaded but
            // unopened, or already closed are skipped.
            if (TextUtils.equals(positionName, p.getPositionName()) && p.getStatus() >= ADParam.ADItemStaus_Opening
                    && p.getStatus() < ADParam.ADItemStaus_Closed) {
                AdSdkManager.getManager().closeAdParam(p);
            }
        }
    }

    /** The result of opening a native ad: 1 is shown, anything else failed. */
    public void openResultNative(ADParam result, int state) {
        // Looks the param up again by id, so a result for a param no longer in paramsById is
        // dropped.
        ADParam param = AdSdkManager.getManager().getParamById(result.getId());
        if (param == null) return;
        if (state == 1) param.onADShow();
        else param.openFail("" + state, "native open failed");
    }

    void onStatusChanged(ADParam param, int status) {
        if (paramCallback != null) paramCallback.onAdStatusChanged(param, status);
        // The param callback sees every status; AdController hears only of a load success, a load
        // failure and a close.
        AdController controller = AdController.shared();
        // A successful load goes straight to showLoadedAd and then ends the strategy's load; a
        // failed one is reported as a show failure carrying the load error.
        if (status == ADParam.ADItemStaus_LoadSuccess) {
            if (paramCallback != null) paramCallback.onAdResult(param, ADDefine.ADResult.SUCCESS, null);
            controller.showLoadedAd(param);
            controller.finishLoad(param.getStrategyName());
        } else if (status == ADParam.ADItemStaus_LoadFail) {
            if (paramCallback != null) paramCallback.onAdResult(param, ADDefine.ADResult.FAIL, param.getLoadError());
            controller.dispatchShowFailed(param, param.getLoadError());
            controller.finishLoad(param.getStrategyName());
        } else if (status == ADParam.ADItemStaus_Closed) {
            controller.closeAd(param);
        }
    }

    void onEvent(ADParam param, ADParam.EVENTStatus event) {
        // Only show and click reach AdController; data-loaded, self-show and the other events end
        // here.
        if (event == ADParam.EVENTStatus.SHOW) AdController.shared().dispatchShow(param);
        else if (event == ADParam.EVENTStatus.CLICKED) AdController.shared().dispatchClick(param);
    }

    void onReward(ADParam param) {
        AdController.shared().dispatchReward(param);
    }

    void onOpenFail(ADParam param, AdError2 error) {
        if (paramCallback != null) paramCallback.onAdResult(param, ADDefine.ADResult.FAIL, error);
        AdController.shared().dispatchShowError(param, error);
    }

    /** The engine's bidding is not rebuilt: every bid that loads wins. */
    void onBiddingLoaded(ADParam param) {
        param.biddingWin();
    }
}
