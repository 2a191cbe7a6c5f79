/*
 * CacheWriter calls write on its own thread, one entry at a time, oldest first.
 */
package app.cache.store;

import android.content.Context;

/** Writes the queued entries of one key. */
public interface EntryHandler {
    void write(Context context, CacheEntry entry);
}
