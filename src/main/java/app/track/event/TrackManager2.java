/*
 * Keeps one ReyunTrackManager per listener id and passes lifecycle, ad and custom events to each
 * of them. Listeners are registered first with putListener or addDefaultListener. init then builds
 * trackers from the listener ids, and each tracker's reports return through notifyListener to the
 * listener with the same id. Once the count of pids with a parsed config reaches the listener
 * count, readyCallback fires. reloadTrackers replaces the whole shared tracker map.
 */
package app.track.event;

import android.text.TextUtils;

import app.ads.core.CoreManager;
import app.core.base.SingletonBase;
import app.core.net.HttpClient;
import app.core.util2.AdConfigProvider;
import app.core.util2.LogHelper2;
import app.core.util2.PrefsStore;
import app.core.util2.StringCipher;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager2 extends SingletonBase {

    public final HashMap<Integer, ReyunTrackManager> trackers = new HashMap<>();
    /**
     * The keys here decide which trackers reloadTrackers creates, so listeners must be put before
     * init runs.
     */
    public HashMap<Integer, EventListener> eventListeners = new HashMap<>();
    public interface EventListener {
        void onTrack(String eventId, Map<String, String> params);
    }

    public static TrackManager2 getShared() {
        return (TrackManager2) getInstance(TrackManager2.class);
    }

    /**
     * Lookup is by pid, and a report for a pid with no listener is dropped without error.
     */
    public void notifyListener(String method, int pid, Map<String, String> params) {
        if (eventListeners.size() > 0 && eventListeners.get(pid) != null) {
            eventListeners.get(pid).onTrack(method, params);
        }
    }

    public void startTrackers() {
        if (trackers.size() > 0) {
            for (ReyunTrackManager trackManager : trackers.values()) {
                trackManager.resumeOnline();
            }
        }
    }

    /**
     * Only "dnwx_ad" with a non-null map is forwarded, to each tracker's trackAd, and any other id
     * is ignored. eventId must not be null, since equals is called on it.
     */
    public void event(String eventId, HashMap<String, String> map) {
        if (eventId.equals("dnwx_ad") && map != null) {
            LogHelper2.debug("track-manager", "event     eventId = " + eventId);
            if (trackers.size() > 0) {
                for (ReyunTrackManager trackManager : trackers.values()) {
                    trackManager.trackAd(map);
                }
            }
        }
    }

    public void init() {
        if (eventListeners.containsKey(0)) { // 先用临时上报器上报 launch 事件，再重新载入上报器
            // It is stored under -1 so that lifecycle calls reach it in the meantime. Its listener
            // reacts only to a "launch" report, and the reload that follows clears the map, which
            // drops this tracker.
            ReyunTrackManager rytk = new ReyunTrackManager(-1);
            rytk.setEventListener(new ReyunTrackManager.TrackEventListener() {
                @Override
                public void onReport(String event, int pid, Map<String, String> params) {
                    if (event.equals("launch")) {
                        reloadTrackers();
                    }
                }

                @Override
                public void onCfgParsed(int pid) {}
            });
            trackers.put(-1, rytk);
            rytk.init();
            rytk.checkFirstLaunch();
        } else {
            // With no default listener there is no launch step to wait for, so the flag is set and
            // the trackers are built at once.
            PrefsStore.putInt("wb_channel_got", 1);
            reloadTrackers();
        }
    }

    public void pauseTrackers() {
        if (trackers.size() > 0) {
            for (ReyunTrackManager trackManager : trackers.values()) {
                trackManager.pauseOnlineTimer();
            }
        }
    }

    public void addDefaultListener(EventListener listener) {
        putListener(0, listener);
    }

    public void resumeTrackers() {
        if (trackers.size() > 0) {
            for (ReyunTrackManager trackManager : trackers.values()) {
                trackManager.resetOnlineTimer();
            }
        }
    }

    public void putListener(int pid, EventListener listener) {
        eventListeners.put(pid, listener);
    }

    public void destroyTrackers() {
        if (trackers.size() > 0) {
            for (ReyunTrackManager rytk : trackers.values()) {
                rytk.stopLoop();
            }
        }
    }

    // 重新载入上报器
    public void reloadTrackers() {
        trackers.clear();
        updatePersona();
        for (Integer id : eventListeners.keySet()) {
            ReyunTrackManager rytk = new ReyunTrackManager(id);
            rytk.setEventListener(new ReyunTrackManager.TrackEventListener() {
                @Override
                public void onReport(String event, int pid, Map<String, String> params) {
                    getShared().notifyListener(event, pid, params);
                }
                @Override
                public void onCfgParsed(int pid) {
                    // Marks this pid as ready. When the number of marked pids equals the number of
                    // listeners, the callback fires if one is set.
                    readyTrackers.put(pid, 1);
                    if (readyTrackers.size() == getEventListeners().size()) {
                        if (null != readyCallback) {
                            readyCallback.onReady();
                        }
                    }
                }
            });
            trackers.put(id, rytk);
            rytk.init();
        }
        // This launch report goes through tracker 0's own listener, which only notifies listener
        // 0, so it does not start another reload.
        if (trackers.containsKey(0) && trackers.get(0) != null) {
            trackers.get(0).reportEvent("launch", null);
        }
    }

    // 实时更新上报人物
    public void updatePersona() {
        // Runs only when the flag is 1 and the enable marker is still 0. The marker is set before
        // the thread starts, so later calls skip this even if the network is off or the request
        // fails.
        int flag = PrefsStore.getInt("sdk_track_person_flag", 0);
        int execute = PrefsStore.getInt("sdk_track_person_enable", 0);
        if (flag == 1 && execute == 0) {
            PrefsStore.putInt("sdk_track_person_enable", 1);
            new Thread(){
                public void run() {
                    super.run();
                    String per = "";
                    int nets = Utils.get_net_state();
                    if(nets != 0){
                        JSONObject object = new JSONObject();
                        try {
                            ArrayList<String> list = AdConfigProvider.shouldHandle(CoreManager.getManager().getContext());
                            String imei = Utils.get_imei();
                            String imei2 = Utils.get_imei();
                            // When the provider returns at least two ids, the first two replace
                            // both identifiers; otherwise both keep the single value from
                            // get_imei.
                            if (list.size() > 1) {
                                imei = list.get(0);
                                imei2 = list.get(1);
                            }
                            object.put("appid", Utils.get_appid());
                            object.put("pid", Utils.get_prjid());
                            object.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                            object.put("imei", imei);
                            object.put("imei2", imei2);
                            object.put("oaid", Utils.get_oaid());
                            object.put("idfa", "");
                            object.put("lsn", Utils.get_c_lsn());
                            object.put("androidid", Utils.get_androidid());
                            // The JSON payload is encrypted and placed in the query string. If
                            // building the JSON throws, per stays empty and no request is sent.
                            String encode = StringCipher.encrypt(object.toString());
                            per = "https://track.analytics.example/activetime/update/v1?value=" + encode;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(per)) {
                            LogHelper2.debug("track-manager", " updatePersona  ");
                            new HttpClient().get(per);
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * For each tracker, the id is checked against its custom-event rules first and then its
     * level-event rules.
     */
    public void trackEvent(String uuid, HashMap<String,String> params){
        LogHelper2.debug("track-manager", "trackEvent = " + uuid);
        if (trackers.size() > 0) {
            for (ReyunTrackManager trackManager: trackers.values()){
                trackManager.checkCustomerEvent(uuid,params);
                trackManager.checkLevelEvent(uuid);
            }
        }
    }

    private HashMap getEventListeners() {
        return eventListeners;
    }

    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Must be set before the configs are parsed for onCfgParsed to call it; while it is null,
     * readiness is not announced.
     */
    public ReadyCallback readyCallback = null;
    /**
     * The value put here is always 1; only the number of keys is compared against the listener
     * count.
     */
    public HashMap<Integer, Integer> readyTrackers = new HashMap<>();
}
