/*
 * Collects analytics events into one JSON batch with device and app fields, and tracks retries for
 * sending it. addEvent builds the header through buildPayload on its first call, then appends each
 * event to the "events" array and updates "eventsize". markAttempt updates the retry counters that
 * checkRetryState reads for backoff. toString writes the retry count and elapsed seconds into the
 * payload before serializing it.
 */
package app.kafka.report;

import android.os.Build;
import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.MmChnlManager;

import java.util.Locale;
import java.util.Map;

import app.core.util2.PrefsStore;
import app.ads.core.CoreManager;
import sdk.oaid.MdidManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventPayload {
    public JSONObject payload;
    public int retryTimes = 0;
    public long lastAttemptTime = 0;
    public long firstAttemptTime = 0;

    /**
     * Builds the header with an empty events array; a JSONException is printed and the partly
     * filled object is returned.
     */
    public final JSONObject buildPayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            long now = System.currentTimeMillis();
            jsonObject.put("idfa", "");
            jsonObject.put("oaid", Utils.get_oaid());
            jsonObject.put("uuid", Utils.get_uuid());
            jsonObject.put("android_id", Utils.get_androidid());
            // Before CoreManager is initialized the four identifier keys are still written, as
            // empty strings, so the key set stays the same.
            if (CoreManager.getManager().isInitialized()) {
                jsonObject.put("lsn", Utils.get_c_lsn());
                jsonObject.put("imei", Utils.get_imei());
                String lsnMd5 = Utils.get_dnid();
                jsonObject.put("lsn_new", lsnMd5);
                if (!TextUtils.isEmpty(lsnMd5)) {
                    jsonObject.put("lsn_model", MdidManager.getInstance().encodeOther());
                }
            } else {
                jsonObject.put("lsn", "");
                jsonObject.put("imei", "");
                jsonObject.put("lsn_new", "");
                jsonObject.put("lsn_model", "");
            }
            if (!TextUtils.isEmpty(MmChnlManager.getValueForKey("sid"))) {
                jsonObject.put("userTag", MmChnlManager.getValueForKey("sid"));
            } else {
                jsonObject.put("userTag", "");
            }
            // The new-user flag is "1" while less than 86400000 ms (24 hours) have passed since
            // the stored launch time. With no stored value the default 0 makes the difference
            // equal to now itself, so the flag is "0".
            if (now - PrefsStore.getLong("sdk_kafka_launch_time", 0L) >= 86400000L) {
                jsonObject.put("isNewUser", "0");
            } else {
                jsonObject.put("isNewUser", "1");
            }
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("channel", Utils.getChannel());
            jsonObject.put("sub_channel", Utils.getSubChannel());
            jsonObject.put("pid", Utils.get_prjid());
            jsonObject.put("ver", Utils.get_app_ver());
            jsonObject.put("os", "Android");
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("city", "");
            jsonObject.put("country", Locale.getDefault().getCountry());
            jsonObject.put("ip", "");
            // These keys are filled from KafkaReporter getters rather than read here from the
            // device.
            jsonObject.put("wifissid", KafkaReporter.getReporter().getAppId());
            jsonObject.put("carrier", KafkaReporter.getReporter().getGameId());
            jsonObject.put("mac", KafkaReporter.getReporter().getConfigValue());
            jsonObject.put("pn", Utils.get_package_name());
            jsonObject.put("buy_id", Utils.getNormalBuyID());
            jsonObject.put("buy_act", Utils.getNormalBuyAct());
            jsonObject.put("is_wifi", KafkaReporter.getReporter().getReportSwitch());
            jsonObject.put("timestamp", now);
            jsonObject.put("retrytimes", retryTimes + "");
            jsonObject.put("events", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public int getEventCount() {
        try {
            // Returns 0 when no event has been added yet or the events array cannot be read.
            if (payload != null) {
                JSONArray eventJSONArray = payload.getJSONArray("events");
                return eventJSONArray.length();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return 0;
    }

    public void markAttempt() {
        this.lastAttemptTime = System.currentTimeMillis();
        // firstAttemptTime is set only on the first call, so the subtimes that toString writes are
        // measured from the first attempt. That first call also makes retryTimes 1.
        if (firstAttemptTime == 0) {
            firstAttemptTime = lastAttemptTime;
        }
        this.retryTimes++;
    }

    public void addEvent(Map<String, Object> event) {
        if (payload == null) {
            payload = buildPayload();
        }
        try {
            payload.getJSONArray("events").put(new JSONObject(event));
            // eventsize is stored as a string, e.g. "3" after the third event.
            payload.put("eventsize", payload.getJSONArray("events").length() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // -1: give up after 4 retries; 0: still waiting (1, 2, 4, 8 minutes); 1: ready to send
    public int checkRetryState() {
        if (retryTimes > 4) {
            return -1;
        }
        int blockTime = 0;
        // With no attempt yet the wait is zero, so a fresh payload is ready at once.
        if (retryTimes > 0) {
            // For example, retryTimes 3 waits 2^2 * 60 * 1000 = 240000 ms after lastAttemptTime.
            blockTime = (int) Math.pow(2, retryTimes - 1) * 60 * 1000;
        }
        return System.currentTimeMillis() - lastAttemptTime < blockTime ? 0 : 1;
    }

    @Override
    public String toString() {
        // A payload that never got an event serializes to an empty string.
        if (payload == null) {
            return "";
        }
        if (retryTimes > 0) {
            try {
                payload.put("retrytimes", retryTimes + "");
                // Whole seconds since the first attempt, clamped to 0..960; e.g. 1500000 ms gives
                // 1500, which is stored as "960".
                int subTime = ((int) (System.currentTimeMillis() - firstAttemptTime)) / 1000;
                if (subTime > 960) {
                    subTime = 960;
                } else if (subTime < 0) {
                    subTime = 0;
                }
                payload.put("subtimes", subTime + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return payload.toString();
    }
}
