/*
 * Keeps an in-memory list of at most ten location records and persists it to an encrypted file in
 * the app's files directory. The constructor loads the file and schedules a task on the given
 * handler that saves every 60 seconds, but only when an add has set the changed flag since the
 * last save. addLocation and addLocationIfNew apply different rules for dropping near-duplicates
 * and old entries. stop ends the rescheduling, and getRecentLocations reads the list back filtered
 * by age.
 */
package app.core.util;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationHistory {
    private static final int MAX_HISTORY = 10;
    private static final int MAX_GPS_INVALID_HISTORY = 5;
    private static final int MAX_CELL_COUNT = 4;
    private static final int MAX_WIFI_COUNT = 20;
    private static final long TRIGGER_SAVE_INTERVAL = 60000;
    // 60秒
    public LinkedList<LocationRecord> history;
    public String key;
    public boolean changed;
    public Handler handler;
    public boolean stopped = false;
    public File historyFile;
    /**
     * Saves only when changed, then reposts itself every 60 s; once stopped is true it neither
     * saves nor reposts, which ends the cycle.
     */
    public Runnable periodicTask = new Runnable() {
        public final void run() {
            if (!isStopped(LocationHistory.this)) {
                if (isChanged(LocationHistory.this)) {
                    triggerSave(LocationHistory.this);
                    clearChanged(LocationHistory.this);
                }
                if (getHandler(LocationHistory.this) != null) {
                    getHandler(LocationHistory.this).postDelayed(getPeriodicTask(LocationHistory.this), TRIGGER_SAVE_INTERVAL);

                }
            }
        }
    };

    public LocationHistory(final Context context, final Handler handler) {
        history = new LinkedList<>();
        key = null;
        this.handler = handler;

        final String absolutePath = context.getFilesDir().getPath();

        // key was just set to null, so this lookup always runs.
        if (key == null) {
            key = LocationUtils.getKey(context);
        }
        try {
            historyFile = new File(absolutePath, "hisloc");
        } catch (Throwable cause) {
            StackTraces.logIfDebug(cause);
        }
        // Runs before the first save is scheduled; history is empty here, so load fills it from
        // the file.
        load();
        if (this.handler != null) {
            // Removing first keeps at most one pending copy of the task on the handler.
            this.handler.removeCallbacks(this.periodicTask);
            this.handler.postDelayed(this.periodicTask, TRIGGER_SAVE_INTERVAL);
        }
    }

    public static boolean isChanged(LocationHistory locationHistory) {
        return locationHistory.changed;
    }

    public static Runnable getPeriodicTask(LocationHistory locationHistory) {
        return locationHistory.periodicTask;
    }

    public static void triggerSave(LocationHistory locationHistory) {
        locationHistory.save();
    }

    public static boolean isStopped(LocationHistory locationHistory) {
        return locationHistory.stopped;
    }

    public static boolean clearChanged(LocationHistory locationHistory) {
        locationHistory.changed = false;
        return false;
    }

    /**
     * True when either list is null or empty; otherwise false once there are 4 or more cells or 20
     * or more wifi entries, for example 3 cells and 20 wifi give false.
     */
    public static boolean hasRoom(ArrayList<MemoryBlock> cellData, ArrayList<CellResult> wifiData) {
        if (cellData == null || cellData.size() <= 0 || wifiData == null || wifiData.size() <= 0) {
            return true;
        }
        if (cellData.size() >= MAX_CELL_COUNT) {
            return false;
        }
        if (wifiData.size() >= MAX_WIFI_COUNT) {
            return false;

        }
        return true;
    }

    public static Handler getHandler(LocationHistory locationHistory) {
        return locationHistory.handler;
    }

    /**
     * Scans the history for type-1 records, noting the oldest, the newest and their count.
     */
    public final void addLocation(final LocationRecord newRecord) {
        final Iterator<LocationRecord> iterator = this.history.iterator();
        LocationRecord firstGpsRecord = null;
        LocationRecord lastGpsRecord = null;
        int numberOfGpsLocation = 0;
        while (iterator.hasNext()) {
            final LocationRecord record = iterator.next();
            if (record.locationType == 1) {
                if (firstGpsRecord == null) {
                    firstGpsRecord = record;
                }
                ++numberOfGpsLocation;
                lastGpsRecord = record;
            }
        }
        boolean trustGps = true;
        if (lastGpsRecord != null) {
            final Location location = new Location("gps");
            // Rejects the new record, whatever its type, if it is less than 20000 ms newer than
            // the latest type-1 record and LocationUtils.distance between them is below 20.
            if (newRecord.time - lastGpsRecord.time < 20000L && LocationUtils.distance(new double[]{newRecord.latitude, newRecord.longitude, lastGpsRecord.latitude, lastGpsRecord.longitude}) < 20.0f) {
                trustGps = false;
            }
        }
        if (trustGps) {
            // Caps type-1 records at five by dropping the oldest of them before the total cap;
            // with 10 records of which 5 are type 1, this leaves 9, so no further removal happens
            // before the add.
            if (numberOfGpsLocation >= MAX_GPS_INVALID_HISTORY) {
                this.history.remove(firstGpsRecord);
            }
            if (this.history.size() >= MAX_HISTORY) {
                this.history.removeFirst();
            }
            this.history.add(newRecord);
            this.changed = true;
        }
    }

    /**
     * With savePending, runs the task once synchronously while stopped is still false, so it saves
     * if needed; the repost it makes is then cancelled by removeCallbacks. Setting stopped before
     * the run would skip that save.
     */
    public final void stop(final boolean savePending) {
        if (savePending) {
            this.periodicTask.run();
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.periodicTask);
        }
        this.stopped = true;
    }

    /**
     * Returns null when hasRoom is false; otherwise up to ten records, in history order, whose
     * time is within 21600000000 ms (250 days) of now.
     */
    public final List<LocationRecord> getRecentLocations(final ArrayList<MemoryBlock> cellData, final ArrayList<CellResult> wifiData) {
        if (!hasRoom(cellData, wifiData)) {
            return null;
        }
        int count = 0;
        final long currentTimeMillis = System.currentTimeMillis();
        final List<LocationRecord> mRecentLocations = new ArrayList<>();
        for (final LocationRecord record : this.history) {
            if (currentTimeMillis - record.time < 21600000000L) {
                mRecentLocations.add(record);
                ++count;
            }
            if (count == 10) {
                break;
            }
        }
        return mRecentLocations;
    }

    /**
     * Only reads when history is empty. Each string from LocationUtils.listFileNames is decoded,
     * decrypted with key and parsed as JSON, reversing save; a string whose JSON fails to parse is
     * skipped.
     */
    public void load() {
        if (this.history == null || this.history.size() <= 0) {
            for (final String string : LocationUtils.listFileNames(historyFile)) {
                try {
                    final byte[] encryptData = TextCodec.decode(string);
                    final byte[] decryptData = CipherHelper.decrypt(encryptData, this.key);
                    final String s = new String(decryptData, "UTF-8");
                    final LocationRecord record = new LocationRecord();
                    try {
                        record.fromJson(new JSONObject(s));
                        this.history.add(record);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes one line per record: JSON, UTF-8 bytes, encrypted with key, then text-encoded.
     */
    public void save() {
        StringBuilder sb = new StringBuilder();
        for (final LocationRecord record : this.history) {
            try {
                final String json = record.toJson();
                final byte[] encryptData = json.getBytes("UTF-8");
                final byte[] encodeData = CipherHelper.encrypt(encryptData, this.key);
                final String encodeString = TextCodec.encode(encodeData);
                sb.append(encodeString + "\n");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        final String result = sb.toString();
        // An empty history gives an empty string, so the file is not written and keeps its
        // previous contents.
        if (!TextUtils.isEmpty(result)) {
            LocationUtils.writeFile(this.historyFile, result);
        }
    }

    /**
     * Does nothing while history is empty, so this method never adds the first record.
     */
    public final void addLocationIfNew(final LocationRecord newRecord) {
        if (this.history.size() > 0) {
            LocationRecord lastRecord = null;
            // For types 5 and 6, only the last record is compared, by exact longitude, latitude
            // and radius; other types are rejected if any record is equal by contains.
            if (newRecord.locationType == 6 || newRecord.locationType == 5) {
                lastRecord = this.history.getLast();
                if (lastRecord.longitude == newRecord.longitude && lastRecord.latitude == newRecord.latitude && lastRecord.radius == newRecord.radius) {
                    return;
                }
            } else {
                if (this.history.contains(newRecord)) {
                    return;
                }
            }
            if (this.history.size() >= MAX_HISTORY) {
                this.history.removeFirst();
            }
            this.history.add(newRecord);
            this.changed = true;
        }
    }
}
