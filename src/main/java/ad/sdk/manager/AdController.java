/*
 * Connects app code to ADManager and AdSdkManager. A position name is first turned into a strategy
 * name through ADNative; loads and opens are then started, and SDK callbacks are routed back to
 * app listeners. Load listeners are stored per strategy name, and open listeners either per
 * strategy name or per ad id, with the id map checked first. loadAd registers its listener before
 * starting the load so findLoadListener can find it, and openAd binds its listener to the ad id,
 * which closeAd removes after onClose.
 */
package ad.sdk.manager;

import android.text.TextUtils;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.jni.ADNative;

import java.util.HashMap;

import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;

public class AdController extends SingletonBase {
    /**
     * Keyed by strategy name; registering again for the same strategy replaces the earlier
     * listener.
     */
    public final HashMap<String,LoadListener> loadListeners = new HashMap<>();
    public final HashMap<String,OpenListener> openListeners = new HashMap<>();
    /**
     * Keyed by ADParam id, filled by openAd and putOpenListener and cleared per ad by
     * removeOpenListener.
     */
    public final HashMap<Integer,OpenListener> openListenersById = new HashMap<>();
    public static AdController shared() {
        return (AdController) getInstance(AdController.class);
    }


    /**
     * Same flow as loadAd but passes a width and height to ADManager.
     */
    public void loadAdWithParams(String pos, final LoadListener listener, int width, int height) {
        final String strategyName = ADNative.getStrategyName(pos);
        LogHelper2.debug("ad-manager", " loadAD -- " + strategyName);
        // An empty strategy name means the position is unknown; it is reported as -1 without
        // calling ADManager.
        if (TextUtils.isEmpty(strategyName)) {
            if (listener != null) {
                listener.onError(new AdError2("-1", "no this position", "", ""));
                listener.onFinish();
            }
            return;
        }
        if (listener != null) {
            // Registered before loadAD so callbacks raised during the load can reach it through
            // findLoadListener.
            loadListeners.put(strategyName, listener);
        }
        int sessionId = ADManager.getInstance().loadAD(pos, width, height);
        LogHelper2.debug("ad-manager", " loadAD --   sessionId = " + sessionId);
        // Negative session ids are load failures; each failure calls onError then onFinish, while
        // success calls only onLoaded as soon as loadAD returns.
        if (sessionId < 0) {
            AdError2 error;
            if (sessionId == -1) {
                error = new AdError2("-1", "no this position", "", "");
            } else if (sessionId == -2) {
                error = new AdError2("-2", "ad is loading", "", "");
            } else if (sessionId == -3) {
                error = new AdError2("-3", "max limit", "", "");
            } else if (sessionId == -4) {
                error = new AdError2("-4", "can load sid is null", "", "");
            } else if (sessionId == -5) {
                error = new AdError2("-5", "load placement is error", "", "");
            } else {
                // Unlisted negative ids keep just their number, so -7 becomes code "-7" with empty
                // text.
                error = new AdError2(sessionId + "", "", "", "");
            }
            LogHelper2.debug("ad-manager", " loadAD --   error \uff1a " + error.toJson());
            if (listener != null) {
                listener.onError(error);
                listener.onFinish();
            }
        } else if (listener != null) {
            listener.onLoaded();
        }

    }

    /**
     * Same mapping of session ids to errors as loadAdWithParams, using ADManager's default size.
     */
    public void loadAd(String pos, final LoadListener listener) {
        final String strategyName = ADNative.getStrategyName(pos);
        LogHelper2.debug("ad-manager", " loadAD -- " + strategyName);
        if (TextUtils.isEmpty(strategyName)) {
            if (listener != null) {
                listener.onError(new AdError2("-1", "no this position", "", ""));
                listener.onFinish();
            }
            return;
        }
        if (listener != null) {
            loadListeners.put(strategyName, listener);
        }
        int sessionId = ADManager.getInstance().loadAD(pos);
        LogHelper2.debug("ad-manager", " loadAD --   sessionId = " + sessionId);
        if (sessionId < 0) {
            AdError2 error;
            if (sessionId == -1) {
                error = new AdError2("-1", "no this position", "", "");
            } else if (sessionId == -2) {
                error = new AdError2("-2", "ad is loading", "", "");
            } else if (sessionId == -3) {
                error = new AdError2("-3", "max limit", "", "");
            } else if (sessionId == -4) {
                error = new AdError2("-4", "can load sid is null", "", "");
            } else if (sessionId == -5) {
                error = new AdError2("-5", "load placement is error", "", "");
            } else {
                error = new AdError2(sessionId + "", "", "", "");
            }
            LogHelper2.debug("ad-manager", " loadAD --   error \uff1a " + error.toJson());
            if (listener != null) {
                listener.onError(error);
                listener.onFinish();
            }
        } else if (listener != null) {
            listener.onLoaded();
        }
    }

    public ADParam getReadyParam(String adName) {
        return ADManager.getInstance().getReadyParam(adName);
    }

    public boolean isADReady(String adName) {
        return ADManager.getInstance().isADReady(adName);
    }

    public final LoadListener findLoadListener(ADParam adParam) {
        // Without a strategy name there is no key to look up, so null is returned.
        if (adParam == null || TextUtils.isEmpty(adParam.getStrategyName())) {
            return null;
        }
        return loadListeners.get(adParam.getStrategyName());
    }

    /**
     * Takes a strategy name; the listener stays registered after onFinish.
     */
    public void finishLoad(String name) {
        LoadListener l = loadListeners.get(name);
        if (l != null) {
            l.onFinish();
        }
    }

    // Listeners bound to a specific ad id take precedence over those registered per strategy
    public final OpenListener findOpenListener(ADParam adParam) {
        if (adParam==null) {
            return null;
        }
        // The strategy map is used only when no id entry exists, and null comes back when the
        // strategy name is empty.
        if (openListenersById.size() > 0 && openListenersById.containsKey(adParam.getId())) {
            return openListenersById.get(adParam.getId());
        } else if(openListeners.size() > 0 && !TextUtils.isEmpty(adParam.getStrategyName())){
            return openListeners.get(adParam.getStrategyName());
        }else{
            return null;
        }
    }

    public void showLoadedAd(ADParam ad) {
        LoadListener l = findLoadListener(ad);
        if (l != null) {
            l.onShow(ad);
        }
    }

    public void dispatchClick(ADParam adParam) {
        OpenListener l = findOpenListener(adParam);
        if (l != null) {
            l.onClick(adParam);
        }
    }

    public void dispatchReward(ADParam adParam) {
        OpenListener l = findOpenListener(adParam);
        if (l != null) {
            l.onReward(adParam);
        }
    }

    public void dispatchShow(ADParam adParam) {
        OpenListener l = findOpenListener(adParam);
        if (l != null) {
            l.onShow(adParam);
        }
    }

    public void dispatchShowError(ADParam adParam, AdError2 error) {
        OpenListener l = findOpenListener(adParam);
        if (l != null) {
            l.onShowError(adParam, error);
        }
    }

    /**
     * Show failures go to the load listener of the strategy, not to an open listener.
     */
    public void dispatchShowFailed(ADParam adParam, AdError2 error) {
        LoadListener l = findLoadListener(adParam);
        if (l != null) {
            l.onShowFailed(adParam, error);
        }
    }

    /**
     * Only the id-bound entry is removed after onClose; a listener registered per strategy stays
     * for later ads.
     */
    public void closeAd(ADParam adParam) {
        LogHelper2.debug("ad-manager", "close   " + openListeners.size());
        OpenListener l = findOpenListener(adParam);
        if (l != null) {
            LogHelper2.debug("ad-manager", "close  111111 ");
            l.onClose(adParam);
            removeOpenListener(adParam);
        }
    }

    public final void removeOpenListener(ADParam adParam) {
        if (adParam!=null && openListenersById.size()>0){
            openListenersById.remove(adParam.getId());
        }
    }

    /**
     * Failures here are reported through onError only; no load-style onFinish follows.
     */
    public void openAd(String pos, ADParam adParam, AdViewHost host, OpenListener listener) {
        String strategy = ADNative.getStrategyName(pos);
        LogHelper2.debug("ad-manager", "openAD   strategyName = "+strategy);
        LogHelper2.debug("ad-manager", "openAD   listener = "+listener);
        if (TextUtils.isEmpty(strategy)) {
            if (listener != null) {
                listener.onError(new AdError2("-1", "no this position", "", ""));
            }
            return;
        }
        if (adParam == null) {
            if (listener != null) {
                listener.onError(new AdError2("-1", "adParam is null", "", ""));
            }
            return;

        }
        if(listener!=null){
            openListenersById.put(adParam.getId(), listener);
        }

        // The open type is the strategy text before the first underscore, so "video_main" gives
        // "video".
        String openType = strategy.substring(0, strategy.indexOf("_"));
        LogHelper2.debug("ad-manager", "openAD   openType = "+openType);
        // Type and position are written into adParam before AdSdkManager.openAd so that call can
        // read them.
        adParam.setOpenType(openType);
        adParam.setValue("strategyType", openType);
        adParam.setPositionName(pos);
        AdSdkManager.getManager().openAd(adParam, host);
    }

    public void releaseAd(ADParam adParam) {
        if (adParam != null) {
            AdSdkManager.getManager().closeAdParam(adParam);
        }
    }

    /**
     * An unknown position is ignored without any callback.
     */
    public void registerLoadListener(String pos, LoadListener loadListener) {
        String strategyId = ADNative.getStrategyName(pos);
        if (!TextUtils.isEmpty(strategyId)) {
            loadListeners.put(strategyId, loadListener);
        }
    }

    public void registerOpenListener(String pos, OpenListener openListener) {
        String strategyId = ADNative.getStrategyName(pos);
        if (!TextUtils.isEmpty(strategyId)) {
            openListeners.put(strategyId, openListener);
        }
    }

    public void putOpenListener(ADParam adParam, OpenListener openListener) {
        if(adParam!=null){
            openListenersById.put(adParam.getId(), openListener);
        }
    }

    public NativeData getNativeAd(ADParam adParam) {
        return AdSdkManager.getManager().getNativeData(adParam);
    }
    /**
     * On a failed load the controller calls onError and then onFinish together.
     */
    public interface LoadListener {
        void onShow(ADParam adParam);

        void onShowFailed(ADParam adParam, AdError2 error);

        void onLoaded();

        void onError(AdError2 error);

        void onFinish();
    }

    public interface OpenListener {
        void onShow(ADParam adParam);

        void onClick(ADParam adParam);

        void onShowError(ADParam adParam, AdError2 error);

        void onClose(ADParam adParam);

        void onReward(ADParam adParam);

        void onError(AdError2 error);
    }
}
