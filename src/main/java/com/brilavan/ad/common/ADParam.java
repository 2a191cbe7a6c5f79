/*
 * Holds one ad request as a string map plus a status that moves through the eight ADItemStaus
 * values. Values arrive through parse or a, which copy every key into params and take "id" and
 * "bidding" from them; the getters read that map, giving an empty string or 0 for a missing key.
 * Every status change goes through setStatus, which tells the banner status listener and then
 * ADManager.onStatusChanged; events, rewards, open failures and bidding results go to ADManager's
 * other hooks. Network code drives the usual order: startLoad, a load success or failure, then
 * open, show and close.
 */
package com.brilavan.ad.common;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.ad.nat.NativeData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import ad.sdk.manager.AdError2;

/**
 * One ad request of the ad engine: its values (as the engine's JSON hands them on: id, type,
 * openType, agent, code, positionName, strategyName, sid, tradeId, subStyle, ...) and its status.
 * Status changes and ad events go to {@link ADManager}, which hands them on to the listeners.
 */
public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    /** Events of a splash ad, reported by splashTrack. */
    public enum EVENTStatus { LOADSUCC, LOADFAIL, LOADDATA, SHOW, SELFSHOW, CLICKED, CLOSE }

    /** Native data load result: oOoOoo0 on success, oOOooOo(code, msg) on failure. */
    public interface oO0OOoo0 {
        void oOoOoo0(NativeData nativeData);
        void oOOooOo(String code, String msg);
    }

    /** Status change listener. */
    public interface oOOooOo {
        void oOOooOo(int status);
    }

    /** Bidding result: oOoOoo0 on a win, oOOooOo on a loss. */
    public interface oOoOoo0 {
        void oOoOoo0();
        void oOOooOo();
    }

    /** Native data close listener. */
    public interface O0O0O0O {
        void oOOooOo();
    }

    public interface BiddingResultCallback {
        void onWin();
        void onFail();
    }

    /**
     * Shared counter for new ids; the constructor reads and bumps it under the class lock, so
     * params built on different threads get different ids.
     */
    private static int nextId = 1;

    private final HashMap<String, String> params = new HashMap<>();
    private int id;
    private int status = ADItemStaus_LoadUnknow;
    private int rewardStatus;
    private int lockStatus;
    private boolean playAgain;
    private boolean discarded;
    private boolean bidding;
    private int ecpm;
    private String tag;
    private AdError2 loadError;
    private final HashMap<String, String> extraInfo = new HashMap<>();
    private oO0OOoo0 nativeDataLoadListener;
    private oOOooOo statusListener;
    private O0O0O0O nativeDataCloseListener;
    private Object biddingCallback;
    private NativeData nativeData;

    public ADParam() {
        synchronized (ADParam.class) {
            id = nextId++;
        }
    }

    /**
     * Takes the next id first; an "id" key among the values then replaces it.
     */
    public ADParam(HashMap<String, String> values) {
        this();
        a(values);
    }

    /** Reads the engine's JSON; false when it is not a JSON object. */
    public boolean parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray names = obj.names();
            HashMap<String, String> values = new HashMap<>();
            for (int i = 0; names != null && i < names.length(); i++) {
                // getString turns numbers and booleans into their text, so a JSON 3 is stored as
                // "3", and a nested object is stored as its JSON text.
                values.put(names.getString(i), obj.getString(names.getString(i)));
            }
            a(values);
            return true;
        } catch (Exception e) {
            // A malformed string or a failing value leaves the params untouched, since a runs only
            // after every key was read.
            return false;
        }
    }

    /** Takes over the given values (an "id" among them becomes this param's id). */
    public void a(HashMap<String, String> values) {
        if (values == null) return;
        params.putAll(values);
        String v = values.get("id");
        if (!TextUtils.isEmpty(v)) {
            try {
                // A non-numeric or overflowing id is ignored, and the id the param already had is
                // kept.
                id = Integer.parseInt(v);
            } catch (NumberFormatException ignored) {
            }
        }
        v = values.get("bidding");
        // A present bidding value sets bidding true only for "1" or "true"; any other value,
        // "TRUE" included, clears it.
        if (v != null) bidding = "1".equals(v) || "true".equals(v);
    }

    /** Takes over the values of another param for the same ad. */
    public void a(ADParam other) {
        // Copies only the string values; the other param's id, status, eCPM and listeners are not
        // taken, and copying from itself is skipped.
        if (other != null && other != this) params.putAll(other.params);
    }

    public void b(ADParam other) {
        a(other);
    }

    public int getId() { return id; }
    public HashMap<String, String> getParams() { return params; }
    public String getValue(String key) { return params.get(key); }
    public void setValue(String key, String value) { params.put(key, value); }

    public int getIntValue(String key) {
        try {
            // A missing key or a non-number reads as 0, e.g. with no subStyle, getSubstyle gives
            // 0.
            return Integer.parseInt(params.get(key));
        } catch (Exception e) {
            return 0;
        }
    }

    private String text(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public String getType() { return text("type"); }
    public String getOpenType() { return text("openType"); }
    public void setOpenType(String openType) { params.put("openType", openType); }
    public String getPlatformName() { return text("agent"); }
    public String getCode() { return text("code"); }
    public String getPositionName() { return text("positionName"); }
    public void setPositionName(String name) { params.put("positionName", name); }
    public String getStrategyName() { return text("strategyName"); }
    public String getSid() { return text("sid"); }
    public String getTradeId() { return text("tradeId"); }
    public int getSubstyle() { return getIntValue("subStyle"); }
    public int getPauseTime() { return getIntValue("pauseTime"); }
    public int getEcpm() { return ecpm; }
    public AdError2 getLoadError() { return loadError; }
    public int getStatus() { return status; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return tag; }
    public boolean isBidding() { return bidding; }
    public boolean isDiscarded() { return discarded; }
    public void discardAd() { discarded = true; }
    public void setRewardStatus(int value) { rewardStatus = value; }
    public int getRewardStatus() { return rewardStatus; }
    public void setPlayAgainStatus(boolean value) { playAgain = value; }
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    public HashMap<String, String> getExtraMap() { return extraInfo; }
    /** 1 while a native view holds this ad, 0 otherwise. */
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int value) { lockStatus = value; }

    public void setNativeDataLoadListener(oO0OOoo0 l) { nativeDataLoadListener = l; }
    public void setBannerStatusListener(oOOooOo l) { statusListener = l; }
    public void setmNativeDataColseListener(O0O0O0O l) { nativeDataCloseListener = l; }
    public void setBiddingResult(BiddingResultCallback callback) { biddingCallback = callback; }
    public void setBiddingResult(oOoOoo0 callback) { biddingCallback = callback; }

    private void setStatus(int value) {
        status = value;
        // The param's own listener hears first, then ADManager; setting the same status again
        // notifies both again.
        if (statusListener != null) statusListener.oOOooOo(value);
        ADManager.getInstance().onStatusChanged(this, value);
    }

    public void startLoad() {
        // A new load forgets the previous load's error.
        loadError = null;
        setStatus(ADItemStaus_Loading);
    }

    /** Fails the load when it has not ended within the given time. */
    public void delayTimeOut(int millis) {
        app.core.util2.MainHandler.postDelayed(() -> {
            // Only a param still in Loading times out; one that succeeded, failed or opened
            // meanwhile is left alone.
            if (status == ADItemStaus_Loading) setStatusLoadFail("-12", "load time out");
        }, millis);
    }

    public void setStatusLoadSuccess() { setStatus(ADItemStaus_LoadSuccess); }

    public void setStatusLoadFail(String code, String msg) { setStatusLoadFail(code, msg, "", ""); }

    public void setStatusLoadFail(String code, String msg, String platformCode, String platformMsg) {
        loadError = new AdError2(code, msg, platformCode, platformMsg);
        // The native load listener hears the failure before the status changes, so it runs before
        // ADManager reports the failed load.
        if (nativeDataLoadListener != null) nativeDataLoadListener.oOOooOo(code, msg);
        setStatus(ADItemStaus_LoadFail);
    }

    /** Native data arrived: it is handed to the load listener, and the load succeeded. */
    public void setNativeDataLoadSuccess(NativeData data) {
        // The data is stored first so that listeners reacting to the success can already read
        // getNativeData.
        nativeData = data;
        if (nativeDataLoadListener != null) nativeDataLoadListener.oOoOoo0(data);
        setStatusLoadSuccess();
    }

    public NativeData getNativeData() { return nativeData; }

    public void setNativeDataClosedStatus() {
        if (nativeDataCloseListener != null) nativeDataCloseListener.oOOooOo();
        setStatusClosed();
    }

    public void setStatusOpening() { setStatus(ADItemStaus_Opening); }
    public void setStatusOpened() { setStatus(ADItemStaus_Opened); }

    public void setStatusClosed() {
        // A second close reports nothing, so several close paths (an open failure, a native close,
        // the splash end) can all call this.
        if (status != ADItemStaus_Closed) setStatus(ADItemStaus_Closed);
    }

    public void openSuccess() { setStatusOpened(); }

    public void openFail(String code, String msg) { openFail(code, msg, "", ""); }

    public void openFail(String code, String msg, String platformCode, String platformMsg) {
        ADManager.getInstance().onOpenFail(this, new AdError2(code, msg, platformCode, platformMsg));
        // The failure reaches ADManager before the close, and even a param that never opened ends
        // up Closed.
        setStatusClosed();
    }

    public void onDataLoaded() { ADManager.getInstance().onEvent(this, EVENTStatus.LOADDATA); }
    public void onADShow() {
        // A show moves the status straight to Opened without setStatus, so neither the status
        // listener nor ADManager's status hook sees that change; a param already past Opened keeps
        // its status.
        if (status < ADItemStaus_Opened) status = ADItemStaus_Opened;
        ADManager.getInstance().onEvent(this, EVENTStatus.SHOW);
    }
    public void onSelfShow() { ADManager.getInstance().onEvent(this, EVENTStatus.SELFSHOW); }
    public void onClicked() { ADManager.getInstance().onEvent(this, EVENTStatus.CLICKED); }
    public void onADReward() { ADManager.getInstance().onReward(this); }
    public void onADPlayAgainShow() { playAgain = true; }
    public void onADPlayAgainClick() {}

    /** A bidding ad loaded with this eCPM; the engine then reports a win or a loss. */
    public void biddingLoaded(int ecpm) {
        // The eCPM is kept for getReadyParam, which prefers the highest.
        this.ecpm = ecpm;
        ADManager.getInstance().onBiddingLoaded(this);
    }

    public void biddingWin() {
        // biddingCallback may hold either callback type; null or any other object is skipped
        // without a report.
        if (biddingCallback instanceof BiddingResultCallback) ((BiddingResultCallback) biddingCallback).onWin();
        else if (biddingCallback instanceof oOoOoo0) ((oOoOoo0) biddingCallback).oOoOoo0();
    }

    public void biddingFail() {
        if (biddingCallback instanceof BiddingResultCallback) ((BiddingResultCallback) biddingCallback).onFail();
        else if (biddingCallback instanceof oOoOoo0) ((oOoOoo0) biddingCallback).oOOooOo();
    }

    public void destory() {
        // Drops the listeners and the native data; the status and values stay as they are.
        nativeDataLoadListener = null;
        statusListener = null;
        nativeDataCloseListener = null;
        biddingCallback = null;
        nativeData = null;
    }

    /** Logs a splash event of a network. */
    public static void splashTrack(String agent, EVENTStatus event, String code) {
        // Only logs at debug level under the tag ADParam; nothing else sees splash events.
        Log.d("ADParam", "splash " + agent + " " + event + " " + code);
    }

    @Override
    public String toString() {
        return "ADParam{id=" + id + ", status=" + status + ", " + params + "}";
    }
}
