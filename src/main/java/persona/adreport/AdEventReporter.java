/*
 * Queues ad events as JSON, keeps them on disk, and uploads them in encrypted batches on a
 * background executor. Each tracked event goes through trackEvent and addEvent into cachedEvents,
 * or into pendingEvents while an upload is in flight, and both buffers carry the same app and
 * device parameters added once in the constructor. After each change the buffer is written to
 * fileName or tempFileName so unsent events survive a restart, and a buffer that reaches 25 events
 * is split off into its own file. flushEvents posts cachedEvents, and a response containing
 * "errCode":0 clears that buffer and its file. The first addEvent call resends the files left in
 * the directory.
 */
package persona.adreport;

import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task.ExecutorManager;
import app.core.util2.FileUtils;
import app.core.util2.LogHelper2;
import app.core.util2.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created eagerly when the class loads, so the constructor's path and directory work runs then.
 */
public final class AdEventReporter {
    public static AdEventReporter INSTANCE = new AdEventReporter();

    /**
     * Batch that flushEvents uploads; its "events" array is cleared only after a successful
     * response, so on failure the events stay for a later post.
     */
    public final JSONObject cachedEvents = new JSONObject();
    /**
     * Holds events that arrive while isSending is true; they are merged into cachedEvents at the
     * next addEvent or flushEvents that finds no upload running.
     */
    public final JSONObject pendingEvents = new JSONObject();

    /**
     * True from the start of a post until its callback, so at most one upload of cachedEvents is
     * in flight.
     */
    public boolean isSending = false;
    /**
     * Makes the stored-file resend run once, on the first addEvent.
     */
    public boolean started = false;
    /**
     * Set only when a non-null event is appended, and cleared when a flush starts, so flushEvents
     * skips when nothing was added since the last post.
     */
    public boolean hasNewEvents = false;

    /**
     * fileName mirrors cachedEvents on disk and tempFileName mirrors pendingEvents; both sit in
     * dirPath, so resendStoredEvents picks them up on the next start.
     */
    public String fileName = "";
    public String tempFileName = "";
    public String dirPath = "";

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public AdEventReporter() {
        addCommonParams(cachedEvents);
        addCommonParams(pendingEvents);

        dirPath = Utils.get_wrt_path() + "personaEvents/";

        // Name is the millisecond clock followed by a random 0–999 as plain string concatenation,
        // e.g. clock 12345 and random 42 give "1234542".
        fileName = dirPath + System.currentTimeMillis()
                + (int) (Math.random() * 1000);

        // The "temp" suffix keeps the pending file distinct from the cached one.
        tempFileName = fileName + "temp";
        File dir = new File(dirPath);
        // mkdir creates only this last directory, not any missing parents.
        if (!dir.exists()) {
            dir.mkdir();
        }

    }

    /**
     * Inner class holding one event; fields are read from fixed keys of the caller's map, and a
     * missing key gives null.
     */
    public class Event {
        public String eventName = "";
        public String adSid = "";
        public String adPos = "";
        public String adType = "";
        public String openType = "";
        public String param = "";
        /**
         * Captured when the Event is built, that is when trackEvent runs, not when the batch is
         * uploaded.
         */
        public final String timestamp = "" + System.currentTimeMillis();
        public String ecpm = "";
        public String sdkParam;

        public Event(String eventName, HashMap<String, String> params) {
            this.eventName = eventName;
            this.adSid = params.get("ad_sid");
            this.adPos = params.get("ad_pos");
            this.adType = params.get("ad_type");
            this.openType = params.get("open_type");
            this.param = params.get("param");
            this.param = params.get("param");
            this.ecpm = params.get("ecpm");
            this.sdkParam = params.get("sdk_param");
        }

        /**
         * Builds the object appended to an "events" array; ecpm and sdk_param are added only when
         * non-empty, and for the other fields a null value leaves its key out.
         */
        public JSONObject toJson() {
            JSONObject temp = new JSONObject();
            try {
                temp.put("event_name", eventName);
                temp.put("ad_sid", adSid);

                temp.put("ad_pos", adPos);

                temp.put("ad_type", adType);

                temp.put("open_type", openType);

                temp.put("param", param);
                temp.put("timeStamp", timestamp);
                if (!TextUtils.isEmpty(ecpm)) {
                    temp.put("ecpm", ecpm);
                }

                if (!TextUtils.isEmpty(sdkParam)) {
                    temp.put("sdk_param", sdkParam);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return temp;
        }
    }

    public final String getReportUrl() {
        return "https://track.reporting.example/ad/v5/pushads";
    }


    public final String readFile(String filePath) {
        return FileUtils.readFileToString(filePath);
    }

    public final void deleteFile(String filePath) {
        FileUtils.deleteRecursively(filePath);
    }

    public final void writeFile(String str, String path) {
        FileUtils.writeStringToFile(path, str);
    }

    /**
     * Writes app and device identifiers as top-level keys beside "events", so each uploaded batch
     * carries them once rather than per event.
     */
    public final void addCommonParams(JSONObject params) {
        try {
            params.put("appid", Utils.get_appid());
            params.put("prjid", Utils.get_prjid());
            params.put("lsn", Utils.get_lsn());
            params.put("channel", Utils.getChannel());
            params.put("imei", Utils.get_imei());
            params.put("oaid", Utils.get_oaid());
            params.put("ver", Utils.get_app_ver());
            params.put("androidid", Utils.get_androidid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // https 通信
    public final String httpPost(String url, String value) {
        // Returns the response text with "\n" after each line; a non-200 status or any exception
        // yields an empty string, which the callbacks treat as failure.
        StringBuilder result = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) (new URL(url)).openConnection();

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.connect();

            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            // writeBytes keeps only the low byte of each char, so only ASCII text is sent
            // unchanged.
            os.writeBytes(value);
            os.flush();
            os.close();

            int code = conn.getResponseCode();
            if (code == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }

        return result.toString();
    }

    /**
     * params must be non-null, since Event reads from the map directly.
     */
    public void trackEvent(String eventName, HashMap<String, String> params) {
        Event event = new Event(eventName, params);
        LogHelper2.debug("AdEventTrack", "eventName : " + eventName);
        addEvent(event);

    }

    public final void addEvent(Event event) {
        //服务初始化，重发历史数据
        if (!started) {
            started = true;
            resendStoredEvents();
        }

        try {
            // Defaults to cachedEvents but switches to pendingEvents during an upload, because
            // events added to cachedEvents then would be dropped when a successful response
            // removes its "events" array.
            JSONObject ref = cachedEvents;
            // Locks are taken pendingEvents first, then cachedEvents, the same order as
            // flushEvents, so the two paths cannot deadlock each other.
            synchronized (pendingEvents) {
                synchronized (cachedEvents) {
                    if (isSending) {
                        ref = pendingEvents;
                    } else {
                        // When idle, pending events are moved into cachedEvents and the temp file
                        // is removed; fileName, written below, then holds them.
                        if (pendingEvents.has("events") && pendingEvents.getJSONArray("events").length() > 0) {
                            JSONArray array = pendingEvents.getJSONArray("events");
                            if (!cachedEvents.has("events")) {
                                cachedEvents.put("events", new JSONArray());
                            }

                            JSONArray array2 = cachedEvents.getJSONArray("events");
                            for (int i = 0; i < array.length(); i++) {
                                array2.put(array.getJSONObject(i));
                            }
                            pendingEvents.remove("events");
                            deleteFile(tempFileName);
                        }
                    }

                    if (!ref.has("events")) {
                        ref.put("events", new JSONArray());
                    }

                    // A null event still runs the merge, split and write steps but leaves
                    // hasNewEvents unchanged.
                    if (event != null) {
                        JSONArray array = ref.getJSONArray("events");
                        array.put(event.toJson());
                        hasNewEvents = true;
                    }

                    // Runs before the write below, so after a split the buffer file is rewritten
                    // without an "events" key, and resendStoredEvents deletes such files.
                    persistIfFull(ref);

                    if (isSending) {
                        writeFile(ref.toString(), tempFileName);
                    } else {
                        writeFile(ref.toString(), fileName);
                    }

                }
            }

            // Starts an upload after each add when idle; flushEvents rechecks the flags under the
            // locks.
            if (!isSending) {
                flushEvents();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // moves a full batch into its own file, which is sent again on the next start
    public final void persistIfFull(JSONObject ref) {
        try {
            if (ref != null && ref.has("events")) {
                JSONArray array = ref.getJSONArray("events");
                // With 24 stored events the 25th add reaches the limit: the whole object goes to a
                // new file with a random 0–999 suffix and the key is removed, so the in-memory
                // buffer starts empty again.
                if (array.length() >= 25) {
                    String temp = dirPath + System.currentTimeMillis() + "chai"
                            + (int) (Math.random() * 1000);
                    writeFile(ref.toString(), temp);
                    ref.remove("events");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void flushEvents() {
        synchronized (pendingEvents) {
        synchronized (cachedEvents) {
        if (hasNewEvents && !isSending) {
            hasNewEvents = false;
            // Set inside the locks before posting so a concurrent addEvent routes new events to
            // pendingEvents.
            isSending = true;

            try {
                if (pendingEvents.has("events") && pendingEvents.getJSONArray("events").length() > 0) {
                    JSONArray array = pendingEvents.getJSONArray("events");
                    if (!cachedEvents.has("events")) {
                        cachedEvents.put("events", new JSONArray());
                    }

                    JSONArray array2 = cachedEvents.getJSONArray("events");
                    for (int i = 0; i < array.length(); i++) {
                        array2.put(array.getJSONObject(i));
                    }
                    pendingEvents.remove("events");
                    deleteFile(tempFileName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                if (cachedEvents.has("events") && cachedEvents.getJSONArray("events").length() > 0) {

                    // Snapshot taken now; the background post sends this string even if
                    // cachedEvents changes afterwards.
                    final String s = cachedEvents.toString();
                    postAsync(getReportUrl(), s, new ResponseCallback() {
                        @Override
                        public void onResult(String s_body) {
                            LogHelper2.debug("PersonaADReport", " s_body = " + s_body);
                            // Success is found by substring rather than by parsing; on failure the
                            // buffer and fileName stay and are posted again by a later flush.
                            if ((s_body.length() > 0) && (s_body.contains("\"errCode\":0"))) {
                                getCachedEvents(AdEventReporter.this).remove("events");
                                removeFile(AdEventReporter.this, getFileName(AdEventReporter.this));
                            }
                            setSending(AdEventReporter.this, false);
                            // Chains a flush, which posts only if events arrived meanwhile, since
                            // hasNewEvents gates it.
                            triggerFlush(AdEventReporter.this);
                        }
                    });
                } else {
                    // Nothing to send, so the flag is released at once instead of waiting for a
                    // callback.
                    isSending = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        }
        }
    }

    /**
     * Static accessors let the anonymous callbacks reach instance members.
     */
    public static String getFileName(AdEventReporter adEventReporter) {
        return adEventReporter.fileName;
    }

    public static JSONObject getCachedEvents(AdEventReporter adEventReporter) {
        return adEventReporter.cachedEvents;
    }

    public static void removeFile(AdEventReporter adEventReporter, String fileName) {
        adEventReporter.deleteFile(fileName);
    }

    public static void triggerFlush(AdEventReporter adEventReporter) {
        adEventReporter.flushEvents();
    }

    public static String postData(AdEventReporter adEventReporter, String url, String value) {
        return adEventReporter.httpPost(url, value);
    }

    public static boolean setSending(AdEventReporter adEventReporter, boolean isSending) {
        adEventReporter.isSending = isSending;
        return isSending;
    }

    /**
     * Posts each file in dirPath whose text contains "events" and deletes the rest; a posted file
     * is removed only on an "errCode":0 response, so failed ones remain for the next start.
     */
    public final void resendStoredEvents() {
        File file = new File(dirPath);
        if (file.exists()) {
            String[] files = file.list();
            // list returns null on an I/O error; both null and empty skip the loop.
            if (files != null && files.length > 0) {
                for (String f : files) {
                    final String filePath = dirPath + f;
                    String text = readFile(filePath);
                    if (text.contains("events")) {
                        final String value = text;
                        postAsync(getReportUrl(), value, new ResponseCallback() {
                            @Override
                            public void onResult(String s_body) {
                                if ((s_body.length() > 0) && (s_body.contains("\"errCode\":0"))) {
                                    removeFile(AdEventReporter.this, filePath);
                                }
                            }
                        });
                    } else {
                        deleteFile(filePath);
                    }
                }
            }
        }
    }

    /**
     * Runs on ExecutorManager's executor: the data is trimmed, encrypted with StringCipher and
     * sent as the value form field; empty trimmed data skips both the post and the callback.
     */
    public final void postAsync(final String url, final String data, final ResponseCallback callback) {
        ExecutorManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String trimData = data.trim();
                LogHelper2.debug("PersonaADReport", " data = " + trimData);
                if (!TextUtils.isEmpty(trimData)) {
                    String value = "value=" + StringCipher.encrypt(trimData);
                    String response = postData(AdEventReporter.this, url, value);
                    if (callback != null) {
                        callback.onResult(response);
                    }
                } else {
                    LogHelper2.debug("PersonaADReport", " trimData is null ");
                }
            }
        });
    }

    /**
     * Receives the raw response body; an empty string means a failed or non-200 request.
     */
    public interface ResponseCallback {
        void onResult(String s_body);
    }
}
