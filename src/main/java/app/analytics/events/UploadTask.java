/*
 * Uploads stored events for one appKey in batches and deletes them from the EventStore once
 * LogRegistry.validate accepts the request. sendReport subscribes the task to TimerRegistry and
 * registers a ReportTask as the validator for the key. Each onTimeEvent lifts an expired block and
 * calls tryUpload, which uses the stored count, batch size and interval to decide whether to run
 * uploadPending. loadConfig fills the interval, batch size and header from ConfigParser. Without a
 * header, upload returns false and the events stay stored.
 */
package app.analytics.events;

import app.analytics.events.util.EventUtils;
import app.analytics.events.util.JsonUtils;
import app.analytics.events.timer.TimeListener;
import app.analytics.events.timer.TimerRegistry;
import app.analytics.events.config.ConfigParser;
import app.analytics.events.model.LogEvent;
import app.logging.transport.LogRegistry;
import app.logging.transport.LogValidator;
import app.logging.transport.ReportTask;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadTask implements TimeListener {

    public Context context;
    public EventStore store;

    public String appKey = null;

    public int uploadIntervalSeconds = 120;
    public long lastUploadTime = 0;
    public int batchSize = 100;
    /**
     * blockDuration and blockedAt are in milliseconds. A block of 0 or less is never lifted by the
     * timer, only by unblock.
     */
    public long blockDuration;
    public long blockedAt;

    /**
     * enabled is switched by block and unblock. disabled is only ever set, never cleared, by the
     * methods here.
     */
    public volatile boolean enabled = true;
    public volatile boolean disabled = false;

    public JSONObject header;
    public UploadTask(Context context, String appKey) {
        this.context = context;
        this.store    = EventStore.getInstance(context);
        this.appKey = appKey;
    }

    public void block(long duration) {
        enabled = false;
        blockedAt = System.currentTimeMillis();
        blockDuration = duration;
    }

    public void disable() {
        disabled = true;
    }

    public void unblock() {
        enabled = true;
        blockDuration = 0;
    }

    public void sendReport() {
        TimerRegistry.getInstance().addListener(this);
        LogRegistry.registerValidator(appKey, new ReportTask(context, appKey));
    }

    /**
     * Builds {"data": events, "header": header}. An empty array, a missing header or any Throwable
     * gives false.
     */
    public final boolean upload(JSONArray events, boolean retry) {
        try {
            JSONObject result = new JSONObject();
            if (JsonUtils.isEmpty(events)) return false;

            result.put("data", events);
            if (header != null) {
                result.put("header", header);
            } else return false; // without a header nothing is sent, and the batch stays stored

            boolean status = LogRegistry.validate(appKey, result.toString());
            return status;

        } catch (Throwable e) {
            return false;
        }
    }

    public final void setUploadIntervalSeconds(int seconds) {
        if (seconds <= 0) return;
        this.uploadIntervalSeconds = seconds;
    }

    public final void setHeader(JSONObject header) {
        this.header = header;
    }

    public final void setBatchSize(int batchSize) {
        if (batchSize <= 0) return;
        this.batchSize = batchSize;
    }

    public int countPending() {
        // Counts every stored entry by passing the largest int as the bound.
        return countUpTo(Integer.MAX_VALUE);
    }

    public boolean uploadPending() {

        // Called outside the try, so a NumberFormatException from loadEvents reaches the caller.
        List<LogEvent> newdata = loadEvents(batchSize);

        // Nothing stored counts as success.
        if (EventUtils.isEmpty(newdata)) return true;

        long targetTime = -1;
        boolean success = false;

        try {
            JSONArray buffer = new JSONArray();
            List<LogEvent> queue = new LinkedList<LogEvent>();
            for (Iterator<LogEvent> iterator = newdata.iterator(); iterator.hasNext(); ) {
                LogEvent event = iterator.next();
                long time = event.time;
                // targetTime ends as the newest event time; times 100, 250 and 180 give 250.
                if (time > targetTime) {
                    targetTime = time;
                }
                String json = event.json;
                // Added before parsing, so events whose JSON fails to parse are skipped from the
                // request but still counted for deletion.
                queue.add(event);
                try {
                    JSONObject log = new JSONObject(json);
                    // Each entry reuses its event time as log_id, and d_s_t holds the moment it
                    // was built.
                    log.put("log_id", time);
                    log.put("d_s_t", System.currentTimeMillis());
                    JSONObject result = new JSONObject();
                    result.put("payload", log);

                    result.put("log_type", log.opt("log_type"));
                    buffer.put(result);
                } catch (Throwable e) {
                    continue;
                }
            }
            success  = upload(buffer, false);
            if (success) {
                // Passes the newest time and the number of events loaded.
                store.deleteUpTo(appKey, targetTime, queue.size());
            }
            return success;
        } catch (Throwable e) {
            return success;
        }
    }

    public final List<LogEvent> loadEvents(int limit) {
        // appKey must be a decimal int string.
        int key = Integer.parseInt(appKey);
        return store.query(key, limit);
    }

    @Override
    public void onTimeEvent(long msTime) {
        // For example, blocked at 1000 for 5000 ms: unblocked on the first tick after 6000.
        if (blockDuration > 0 && (msTime - blockedAt > blockDuration))
            unblock();

        tryUpload(false);
    }

    public void loadConfig() {
        setUploadIntervalSeconds(ConfigParser.getUploadIntervalSeconds(appKey));
        setBatchSize(ConfigParser.getBatchSize(appKey));
        setHeader(ConfigParser.getHeader(appKey));
        LogValidator validator = LogRegistry.getValidator(appKey);

        // Only a ReportTask validator gets the attach call.
        if (validator instanceof ReportTask) {
            ((ReportTask) validator).attach(null);
        }
    }

    public boolean tryUpload(boolean writeNow) {

        // Blocked or disabled uploads return true without reading the store.
        if (!enabled || disabled) return true;
        long now = System.currentTimeMillis();
        long sqlCount = storedCount();

        if (sqlCount <= 0)
            return true;

        // Example with batchSize 100 and interval 120 s: 40 stored 60 s after the last upload
        // returns false; 150 stored, or 40 stored after 130 s, uploads.
        if (!writeNow && (sqlCount <= batchSize &&
                (now - lastUploadTime) / 1000 <= uploadIntervalSeconds)) return false;

        // Set before the attempt, so a failed upload still waits a full interval.
        lastUploadTime = now;
        return uploadPending();
    }


    public final long storedCount() {
        return store.count(appKey);
    }


    public final int countUpTo(long maxId) {
        return store.countUpTo(appKey, maxId);
    }


}
