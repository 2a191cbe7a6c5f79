/*
 * Producers add to the shared queue and call signal. run waits on the queue's monitor and takes
 * the oldest entry under that lock. It writes the entry outside the lock, so producers can keep
 * queuing during a write. An entry whose key has no handler is dropped.
 */
package app.cache.store;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The thread that hands the queued entries of a {@link CacheManager} to the handlers of their keys,
 * oldest first, until the manager is closed.
 */
public final class CacheWriter extends Thread {
    private final Context context;
    private final CacheManager manager;
    private final LinkedList<CacheEntry> queue;
    private final AtomicBoolean closed;

    public CacheWriter(Context context, CacheManager manager, LinkedList<CacheEntry> queue, AtomicBoolean closed) {
        super("cache-writer");
        // This is a daemon thread, so it never keeps the process alive on its own.
        setDaemon(true);
        this.context = context;
        this.manager = manager;
        this.queue = queue;
        this.closed = closed;
    }

    /** Wakes the writer; called after an entry was queued. */
    public void signal() {
        synchronized (queue) {
            queue.notifyAll();
        }
    }

    @Override
    public void run() {
        // Setting closed does not wake a waiting writer; signal or an interrupt must follow. Once
        // closed is seen, the remaining entries stay in the queue unwritten.
        while (!closed.get()) {
            CacheEntry entry;
            synchronized (queue) {
                while (queue.isEmpty() && !closed.get()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread at once and leaves any queued entries
                        // unwritten.
                        return;
                    }
                }
                entry = queue.poll();
            }
            EntryHandler handler = entry == null ? null : manager.getEntry(entry.key);
            if (handler != null) {
                handler.write(context, entry);
            }
        }
    }
}
