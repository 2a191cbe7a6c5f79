/*
 * Process-wide singleton that turns a location request into an encoded payload, but only after the
 * position has moved far enough since the last query. Past that distance gate, the wifi and cell
 * scan caches are updated; if either returns something, the shared cellInfo is written and encoded
 * together with both results.
 */
package app.core.util;

import android.os.SystemClock;

import com.loc.dq;

import java.util.List;

public final class LocationCache {
    /**
     * Volatile so a thread reading a non-null instance outside the lock sees a fully constructed
     * object.
     */
    public static volatile LocationCache instance;
    public static Object lock = new Object();

    public CellLocation cellInfo = new CellLocation();
    public WifiScanCache wifiCache = new WifiScanCache();
    public CellScanCache cellCache = new CellScanCache();
    public RecordEncoder resultBuilder = new RecordEncoder();
    /**
     * Null until the first query, so that first query always passes the distance gate.
     */
    public CellLocation lastLocation;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads that both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null request, for a position inside the gate, or when both caches return
     * null.
     */
    public final LocationResult queryLocation(LocationRequest request) {
        if (request == null) {
            return null;
        }
        LocationResult result = null;
        long now = System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        // Only recompute once the position has moved at least 10 units from the last query
        if (lastLocation == null || request.location.distanceTo(lastLocation) >= 10.0) {
            WifiScanCache.WifiScanResult wifiResult =
                    wifiCache.update(request.location, request.wifiEnabled, request.sourceType, request.macAddress, request.wifiResults);

            List<CellResult> cachedCellResult = cellCache.update(
                    request.location,
                    request.cellResults,
                    request.cellEnabled,
                    request.cacheTimeMillis,
                    now);

            // The payload is built only when at least one cache returned a non-null result.
            if (wifiResult != null || cachedCellResult != null) {
                CacheWriter.write(cellInfo, request.location, request.scanTimeMillis, now);
                result = new LocationResult(
                        0,
                        resultBuilder.buildPayload(
                                cellInfo,
                                wifiResult,
                                request.timestampMillis,
                                cachedCellResult));
            }

            // Set even when no result was built. Example: each query 9.9 units from lastLocation
            // returns null without moving it.
            lastLocation = request.location;
        }

        return result;
    }

    public static final class LocationRequest {
        public CellLocation location;
        public String macAddress;
        public List<dq> wifiResults;
        public List<CellResult> cellResults;
        public boolean wifiEnabled;
        public boolean cellEnabled;
        public long timestampMillis;
        public long scanTimeMillis;
        public long cacheTimeMillis;
        public byte sourceType;
    }
}
