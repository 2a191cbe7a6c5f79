package app.cache.store;

public class CacheEntry {

    public String key;
    public byte[] data;
    public long size;
    public long timestamp;
    public int kind;

    public CacheEntry() {
    }

    /**
     * Leaves size, timestamp and kind at zero.
     */
    public CacheEntry(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }

}
