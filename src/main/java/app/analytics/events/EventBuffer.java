/*
 * Collects analytics events in memory and passes them to an EventStore in batches. log wraps the
 * attributes in a LogEvent stamped with the current time, and add appends it to the queue. When
 * the queue is full, add forces a flush before appending. Flushes run through tryFlush, which is
 * called from add or from onTimeEvent, the TimeListener callback that register subscribes to
 * EventManager. tryFlush moves the queue into a copy under its lock, so new events can be appended
 * while the copy is saved.
 */
package app.analytics.events;

import app.analytics.events.util.EventUtils;
import app.analytics.events.timer.EventManager;
import app.analytics.events.timer.TimeListener;
import app.analytics.events.model.LogEvent;

import android.content.Context;

import java.util.LinkedList;

import org.json.JSONObject;

public class EventBuffer implements TimeListener {

    /**
     * When the queue has reached this length, add forces a flush before appending.
     */
    private static final int MAX_QUEUE_SIZE   = 200;
    /**
     * tryFlush saves once this many events are waiting, even if the interval below has not passed.
     */
    private static final int FLUSH_COUNT      = 5;
    /**
     * The interval is in seconds and is compared as 120000 ms against the time since the last
     * flush.
     */
    private static final int FLUSH_INTERVAL_S = 120;

    public final LinkedList<LogEvent> events = new LinkedList<LogEvent>();
    public EventStore store;

    public long lastFlushTime = 0;
    public String appKey  = null;
    public boolean paused = false;

    public EventBuffer(Context context, String appKey) {
        this.store = EventStore.getInstance(context);
        this.appKey = appKey;
    }

    public void log(String logType, String eventId, JSONObject attrs) {
        // Events logged while paused, or with null attributes, are dropped rather than queued.
        if (paused || attrs == null) return;

        LogEvent item = new LogEvent(
                    appKey, logType, eventId, attrs.toString(), System.currentTimeMillis()
        );
        add(item);
    }

    public boolean tryFlush(long now, boolean writeNow) {
        int count = events.size();
        // Example: 3 events queued, last flush at t, called at t+60000 without writeNow, so
        // nothing happens; at t+121000 it flushes. With lastFlushTime still 0, the first call with
        // real clock time flushes.
        if (count > 0 && (writeNow || count >= FLUSH_COUNT
                || now - lastFlushTime > FLUSH_INTERVAL_S * 1000)) {
            // The time is recorded before saving, so a failed save still restarts the interval.
            lastFlushTime = now;
            LinkedList<LogEvent> newdata;
            // The copy and the clear happen under one lock, so no event is added between them.
            synchronized (events) {
                newdata = new LinkedList<LogEvent>(events);
                events.clear();
            }
            if (!EventUtils.isEmpty(newdata)) {
                try {
                    // Exceptions from save are caught and true is still returned; the removed
                    // events are not put back on the queue.
                    store.save(appKey, newdata);
                } catch (Exception e) {
                }
            }

            return true;
        }
        return false;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void clear() {
        synchronized (events) {
            events.clear();
        }
    }

    public void add(LogEvent item) {
        // Flushes with writeNow set, so the count and the interval are ignored.
        if (events.size() >= MAX_QUEUE_SIZE) {
            tryFlush(System.currentTimeMillis(), true);
        }
        synchronized (events) {
            events.add(item);
        }
    }

    @Override
    public void onTimeEvent(long msTime) {
        // Only timer flushes stop while paused; add can still flush a full queue.
        if (paused) return;
        tryFlush(msTime, false);
    }

    public void register() {
        EventManager.getInstance().addListener(this);
    }

}
