package app.cache.store;

import android.content.Context;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheManager {

    public static CacheManager instance;

    public final Context appContext;
    public final Map<String, EntryHandler> entries;
    public final CacheWriter writer;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final LinkedList<CacheEntry> queue = new LinkedList<>();

    public CacheManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.entries = new ConcurrentHashMap<>();
        // The writer shares the queue and closed flag and starts running as soon as the manager is
        // constructed.
        this.writer = new CacheWriter(appContext, this, queue, closed);
        writer.start();
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    public Map<String, EntryHandler> getEntries() {
        return entries;
    }

    public boolean isClosed() {
        return closed.get();
    }

    public void addEntry(String key, EntryHandler entry) {
        if (isClosed()) {
            return;
        }
        if (entry != null) {
            // A later handler for the same key replaces the earlier one.
            entries.put(key, entry);
        }
    }

    public EntryHandler getEntry(String key) {
        return entries.get(key);
    }

    public boolean enqueue(String key, byte[] data) {
        if (isClosed() || data == null || data.length <= 0) {
            return false;
        }
        EntryHandler entry = getEntry(key);
        // Data for a key with no registered handler is rejected, not queued.
        if (entry == null) {
            return false;
        }
        synchronized (queue) {
            // Checked again under the lock because the manager may close between the first check
            // and acquiring it.
            if (closed.get()) {
                return false;
            }
            // Drop the oldest entry once the queue is full.
            if (queue.size() >= 2000) {
                queue.poll();
            }
            boolean added = queue.add(new CacheEntry(key, data));
            // Every successful add wakes the writer while the queue lock is still held.
            writer.signal();
            return added;
        }
    }

    public static void logWarning(String message) {
    }

    public static void logEvent(String event, String detail) {
    }
}
