/*
 * Keeps a list of event names that must not be reported, cached as a JSON array in preferences
 * under "sdk_kafka_black" and refreshed from a remote config endpoint. init first calls load so
 * the cached list applies at once. When ReportGate allows it, init then posts a background task
 * that sends encrypted app and device identifiers and replaces the list with the returned "names"
 * array. isBlocked checks names against the list and also blocks a fixed pattern of ad load
 * events.
 */
package app.kafka.report;

import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.core.base.SingletonBase;
import app.core.net.HttpClient;
import app.core.net.HttpResponse2;
import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task.ExecutorManager;
import app.core.util2.LogHelper2;
import app.core.util2.PrefsStore;
import app.core.util2.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventBlacklist extends SingletonBase {

    /**
     * Written by the background fetch and read by isBlocked; each update clears the list and then
     * refills it.
     */
    public ArrayList<String> blacks;

    public EventBlacklist() {
        blacks = new ArrayList<>();
    }

    public static EventBlacklist getBlacklist() {
        return (EventBlacklist) SingletonBase.getInstance(EventBlacklist.class);
    }

    /**
     * A missing or empty preference, or an empty cached array, leaves the current list untouched.
     * A parse error partway keeps the entries added before the bad index.
     */
    public final void load() {
        String value = PrefsStore.getString("sdk_kafka_black", "");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(value);
            if (array.length() > 0) {
                blacks.clear();
                for (int i = 0; i < array.length(); i++) {
                    blacks.add(array.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void init() {
        load();
        // ReportGate answers true only when no check time is stored or the last one is more than
        // three hours away. It caches that answer for the process, so at most one fetch runs per
        // process.
        if (ReportGate.isReportAllowed()) {
            ExecutorManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper2.disclaimer("tj-kafka", "EventBlack ");
                    HttpClient client = new HttpClient();
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("appid", Utils.get_appid());
                        obj.put("pid", Utils.get_prjid());
                        obj.put("cha_id", Utils.getChannel());
                        obj.put("Imei", Utils.get_imei());
                        obj.put("oaid", Utils.get_oaid());
                        obj.put("lsn", Utils.get_c_lsn());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // The identifier JSON is encrypted with StringCipher before it is appended as
                    // the query value.
                    String url = "https://config.example/getBlackSdkEvent?value=" + StringCipher.encrypt(obj.toString());
                    HttpResponse2 resp = client.get(url);
                    // Any status other than 200, or an empty body, keeps the list that load
                    // restored.
                    if (resp.getStatusCode() == 200 && !TextUtils.isEmpty(resp.getBody())) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(resp.getBody());
                            if (object.has("names")) {
                                JSONArray array = object.getJSONArray("names");
                                // An empty "names" array neither clears the list nor overwrites
                                // the cache.
                                if (array != null && array.length() > 0) {
                                    blacks.clear();
                                    for (int i = 0; i < array.length(); i++) {
                                        blacks.add(array.getString(i));
                                    }
                                    // Persisting the raw array lets the next load restore this
                                    // list before any network call.
                                    PrefsStore.putString("sdk_kafka_black", array.toString());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public boolean isBlocked(String eventName) {
        // Matches by prefix and suffix regardless of the list, so "ad_banner_default_load" is
        // always blocked.
        if (eventName.startsWith("ad_") && eventName.endsWith("_default_load")) {
            LogHelper2.disclaimer("tj-kafka", "isBlack :  " + eventName + " remove load event ");
            return true;
        }
        if (blacks != null && blacks.contains(eventName)) {
            LogHelper2.disclaimer("tj-kafka", "isBlack  " + eventName + " is in black ");
            return true;
        }
        return false;
    }
}
