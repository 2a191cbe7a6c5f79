/*
 * Decides when to report conversion-style events by matching app activity against downloaded
 * strategies, then passes each event that passes to a listener. The activity it watches is online
 * time, ad shows with their ecpm, level progress, custom actions and revenue totals. init restores
 * persisted counters and the cached config, and initCfg fetches fresh config on a background
 * thread. parseCfg sorts EventConfig entries into eventsByType, which every check method reads.
 * Counters and once-only marks live in PrefsStore under a prefix derived from type. Strategies
 * with loop 1, 2 or 5 must be approved by a server through checkReportEnable before reportEvent
 * runs.
 */
package app.track.event;

import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.UmengNative;
import com.brilavan.tj.kafka.KafkaAgent;
import com.brilavan.track.TrackManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.core.CoreManager;
import app.core.net.HttpClient;
import app.core.net.HttpResponse2;
import app.core.util2.HashUtil;
import app.core.util2.LogHelper2;
import app.core.util2.PrefsStore;
import app.core.util2.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the strategy state for one tracking type. The type picks the config URL from cfgUrls, the
 * PrefsStore key prefix ("reyun_" for 0, otherwise "track_type_<type>_"), and which launch reports
 * are suppressed.
 */
public class ReyunTrackManager {
    /**
     * Type codes passed to the constructor. With TRACK_TYPE_LAUNCH (-1), init loads no strategy
     * config, and applyLaunchCfg either sets sdk_track_person_flag or reports launch.
     */
    private static final int TRACK_TYPE_DEFAULT = 0;
    private static final int TRACK_TYPE_HEADLINE = 1;
    private static final int TRACK_TYPE_GDT = 2;
    private static final int TRACK_TYPE_LAUNCH = -1;

    private static final String TAG = "track-manager";
    private static final String TRACK_EVENT_LAUNCH = "launch";
    /**
     * Indexed by type in initCfg, so only types 0 to 2 can fetch a strategy config. The encrypted
     * request JSON is appended after "value=".
     */
    public String[] cfgUrls = {
            "https://cfg.sdkconfig.example/v4/reyunCfg?value=",
            "https://cfg.sdkconfig.example/v1/headlineCfg?value=",
            "https://cfg.sdkconfig.example/v1/gdtCfg?value="
    };
    /**
     * Only one listener is held, and setEventListener replaces it. It gets onCfgParsed after every
     * parseCfg call and onReport for every report.
     */
    public TrackEventListener listeners;

    // 记录上轨类型
    public int type = TRACK_TYPE_DEFAULT;
    // 记录在线时长的线程是否在运行的过程中
    public boolean loopRunning = false;
    // 临时记录在线时长
    public long onlineTime = 0;
    // 上轨需要统计到总共的时长
    public long totalOnlineTime = 0;
    /**
     * Online seconds counted only while isLaunchToday holds; persisted under
     * reyun_dayTotalOnlineTime.
     */
    public long dayTotalOnlineTime = 0;
    /**
     * Seconds added only while isWithin24Hours holds; init zeroes it once that window has passed.
     */
    public long totalOnlineTime24H = 0; // 新激活24小时在线时长

    /**
     * Elapsed-realtime milliseconds, moved to now on every updateOnlineTime. While it is zero or
     * negative, updateOnlineTime does nothing.
     */
    public long lastOnlineTick = 0;  //应用启动时记录的初始时间戳
    //控制上轨的loop是否需要运行
    public boolean running = true;
    // 在线时长计算是否生效
    public boolean onlineActive = false;
    // 上轨的事件map
    public final ConcurrentHashMap<Integer, Vector<EventConfig>> eventsByType = new ConcurrentHashMap<>();
    /**
     * Set from eventsByType.size() after a parse, so it counts keys whether their lists are filled
     * or empty.
     */
    public int eventTypeCount = 0;

    /**
     * Only stores the type; init must run before the check methods, because it creates the event
     * buckets they read.
     */
    public ReyunTrackManager(int type) {
        this.type = type;
    }

    /**
     * 在线时长轨道观察
     */
    public void startOnlineLoop() {
        // Keeps a second poll thread from starting. The flag is cleared when the thread ends, so a
        // later parseCfg with online-time strategies can start it again.
        if (loopRunning) {
            return;
        }
        loopRunning = true;
        // Background poll that accumulates online time and tests the online-time strategies
        // (bucket 1) about every five seconds.
        Thread loopThread = new Thread() {
            @Override
            public void run() {
                // 当间隔时间内可以统计在线时长并且需要运行
                while (running) {
                    // Stops polling when there are no online-time strategies, for example after
                    // removeExpiredEvents dropped the last one.
                    if (eventsByType.get(1) == null) {
                        break;
                    }
                    if (eventsByType.get(1).size() <= 0) {
                        break;
                    }
                    // While paused (onlineActive false) nothing accumulates, but the thread keeps
                    // waking so it can resume without a restart.
                    if (onlineActive) {
                        updateOnlineTime();
                        checkOnlineTimeEvents();
                    }
                    try {
                        // The five-second period means a duration threshold can be reported up to
                        // about five seconds after it is reached.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Lets startOnlineLoop launch a new thread after this one has exited.
                loopRunning = false;
            }
        };
        loopThread.start();
    }

    /**
     * 在线时长
     */
    public void checkOnlineTimeEvents() {
        // Bucket 1 holds online-time strategies; each compares one of four counters, all in
        // seconds, with its times value.
        Vector<EventConfig> timeEvents = eventsByType.get(1);
        LogHelper2.debugLog(TAG, "checkOnlineTimeEvents     timeEvents.size =  " + timeEvents.size());
        if (timeEvents != null && timeEvents.size() > 0) {
            // Loops over a copy so parseCfg or removeExpiredEvents can change the shared Vector on
            // another thread without breaking this iteration.
            for (EventConfig event : new Vector<>(timeEvents)) {
                int times = event.getTimes();
                // timeType 1 uses the lifetime total, 2 the launch-day total (only on the launch
                // date), 3 this session, and 4 the first-24-hours total.
                int timeType = event.getTimeType();
                LogHelper2.debug(TAG, "checkOnlineTimeEvents   times = " + times + "  , timeType = " + timeType);
                LogHelper2.debug(TAG, "checkOnlineTimeEvents   onLineTime = " + onlineTime + "  , dayTotalOnlineTime = " + dayTotalOnlineTime + "  , totalOnlineTime24H = " + totalOnlineTime24H + "  , totalOnlineTime = " + totalOnlineTime);
                boolean isCompleted = false;
                Map<String, String> maps = new HashMap<>();
                String param10 = "";
                // Example: times 300 with timeType 1 and totalOnlineTime 305 matches, and param10
                // carries "305".
                if (timeType == 1 && totalOnlineTime >= times) {
                    param10 = String.valueOf(totalOnlineTime);
                    isCompleted = true;
                } else if (timeType == 2 && isLaunchToday() && dayTotalOnlineTime >= times){
                    param10 = String.valueOf(dayTotalOnlineTime);
                    isCompleted = true;
                }else if (timeType == 3 && onlineTime >= times) {
                    param10 = String.valueOf(onlineTime);
                    isCompleted = true;
                } else if (timeType == 4 && totalOnlineTime24H > times) {
                    param10 = String.valueOf(totalOnlineTime24H);
                    isCompleted = true;
                }
                if (isCompleted) {
                    maps.put("param10", param10);
                    // A met strategy is offered again on every poll. Only checkAndReport's loop
                    // rules and the pruning below keep once-only strategies from repeating.
                    checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), maps, event);
                }
            }
        }
        // Runs after the checks so that loop 1 and 2 strategies whose report count just became
        // nonzero leave the list.
        removeExpiredEvents();
    }

    /**
     * 激活也走加载缓存的配置
     */
    public void checkFirstLaunch() {
        // reportEvent sets this flag to 1 when launch is reported. Until then, each call applies
        // the cached launch config or fetches it.
        int flag = PrefsStore.getInt("track_active_flag_" + type, 0);
        if (flag == 0) {
            initLaunchCfg();
        }
    }

    public void updateOnlineTime() {
        // Nothing is counted until init or resetOnlineTimer has set a start tick.
        if (lastOnlineTick <= 0) {
            return;
        }
        // Whole seconds only. Because lastOnlineTick is reset to now below, the sub-second
        // remainder is not carried over: 5,900 ms adds 5 seconds, and 800 ms adds none.
        long deltaMs = Utils.getElapsedRealtime() - lastOnlineTick;
        long delta = deltaMs / 1000;
        if (delta > 0) {
            onlineTime += delta;
            totalOnlineTime = totalOnlineTime + delta;
            PrefsStore.putLong("reyun_totalOnlineTime", totalOnlineTime);
            // The day counter grows only on the stored launch date, matching the timeType 2 check.
            if(isLaunchToday()){
                dayTotalOnlineTime = dayTotalOnlineTime + delta;
                PrefsStore.putLong("reyun_dayTotalOnlineTime", dayTotalOnlineTime);
            }
            // The 24-hour counter grows only while now is within a day after the first recorded
            // launch time.
            if (isWithin24Hours()) {
                totalOnlineTime24H = totalOnlineTime24H + delta;
                PrefsStore.putLong("reyun_d24HoursTotalOnlineTime", totalOnlineTime24H);
            }
        }
        lastOnlineTick = Utils.getElapsedRealtime();
    }

    /**
     * Starts a fresh interval from now, so time since the previous tick is not counted.
     */
    public void resetOnlineTimer() {
        lastOnlineTick = Utils.getElapsedRealtime();
        onlineActive = true;
    }

    public void pauseOnlineTimer() {
        // Flushes the time up to now before pausing so the running interval is kept.
        updateOnlineTime();
        onlineActive = false;
    }

    public void resumeOnline() {
        // Leaves lastOnlineTick untouched, so the next updateOnlineTime also counts the time that
        // passed while paused.
        onlineActive = true;
    }

    public void stopLoop() {
        // The loop thread sees this after its current sleep and exits; nothing here sets it back
        // to true.
        running = false;
    }

    public void setEventListener(TrackEventListener listener) {
        this.listeners = listener;
    }

    /**
     * onCfgParsed runs after each parseCfg, even when the config string was empty; onReport
     * carries the event name, this tracker's type and the parameter map.
     */
    public interface TrackEventListener {
        void onCfgParsed(int type);

        void onReport(String event, int type, Map<String, String> map);
    }

    /**
     * Called once by checkReportEnable on its worker thread: true only when the server answers
     * with code 200, false when offline or after failures.
     */
    public interface ReportCheckListener {
        void onResult(boolean enable);
    }

    /**
     * Order matters: first-run dates are seeded, counters restored, buckets created, config
     * loaded, then launch re-reported if already activated.
     */
    public void init() {
        String date = PrefsStore.getString("launch_date", "");
        // launch_date and reyun_launch_time are written only on the first run ever, so
        // isLaunchToday and isWithin24Hours measure from that first init.
        if (date.equals("")) {
            PrefsStore.putString("launch_date", getTodayDate());
        }
        long launch = PrefsStore.getLong("reyun_launch_time", 0);
        if(launch == 0){
            PrefsStore.putLong("reyun_launch_time", System.currentTimeMillis());
        }
        // Session time restarts on every init, while the lifetime, day and 24-hour counters are
        // restored from PrefsStore.
        onlineTime = 0;
        totalOnlineTime = PrefsStore.getLong("reyun_totalOnlineTime", 0);
        dayTotalOnlineTime = PrefsStore.getLong("reyun_dayTotalOnlineTime", 0);
        totalOnlineTime24H = PrefsStore.getLong("reyun_d24HoursTotalOnlineTime", 0);
        // Once more than 24 hours have passed since the first launch, the stored 24-hour total is
        // reset and stays zero.
        if(!isWithin24Hours()){
            totalOnlineTime24H = 0L;
            PrefsStore.putLong("reyun_d24HoursTotalOnlineTime", totalOnlineTime24H);
        }
        lastOnlineTick = Utils.getElapsedRealtime();
        onlineActive = true;
        // Buckets 1 to 7 must exist before any config is parsed, since parseCfg adds to whatever
        // list get(eventType) returns.
        for (int i = 1; i <= 7; i++) {
            eventsByType.put(i, new Vector<>());
        }
        // Negative types, such as TRACK_TYPE_LAUNCH, skip the strategy config entirely.
        if (type >= 0) {
            loadLocalCfg();
            waitForChannel();
        }

        // After launch was reported in an earlier run, every init calls reportLaunch again,
        // subject to its active-flag check.
        int flag = PrefsStore.getInt("track_active_flag_" + type, 0);
        if (flag == 1) {
            reportLaunch();
        }
    }

    public void loadLocalCfg() {
        // Same key initCfg writes: the MD5 of "track_cfg_dn_" + type + buy ID. The cache is
        // therefore per type and per buy ID, and a changed buy ID finds nothing.
        String local = PrefsStore.getString(HashUtil.md5Text("track_cfg_dn_" + type + Utils.getBuyID()), "");
        if (!TextUtils.isEmpty(local)) {
            LogHelper2.debug(TAG, "initLocal  type : " + type + " ,cfg : " + local);
            parseCfg(local);
        }
    }

    public void waitForChannel() {
        // Fetches at once when the channel is known or this is a sub-pack; otherwise a thread
        // waits for wb_channel_got.
        if (PrefsStore.getInt("wb_channel_got", 0) == 1 || Utils.isSubPack()) {  // 已经拿到了渠道
            initCfg();
        } else {  // 等待拿到渠道再获取上报的策略
            // Checks every 1.5 seconds with no limit until wb_channel_got becomes 1, then fetches.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (PrefsStore.getInt("wb_channel_got", 0) == 1) {
                            break;
                        }
                    }
                    initCfg();
                }
            }.start();

        }
        String normalBuyID = Utils.getNormalBuyID();
        // The channel is known, but the buy ID is missing or "notMatch". A listener refetches once
        // a real buy ID arrives, which yields a new cache key in initCfg.
        if ((TextUtils.isEmpty(normalBuyID) || TextUtils.equals(normalBuyID, "notMatch")) && PrefsStore.getInt("wb_channel_got", 0) == 1) {
            CoreManager.getManager().addChannelListener(new CoreManager.ChannelListener() {
                @Override
                public void onChannelChanged(String buyID, String buyAct) {
                    LogHelper2.debug(TAG, " addAlwaysChResultListener  onResult , channel1 = " + buyID);
                    if (!TextUtils.isEmpty(buyID) && !TextUtils.equals(buyID, "notMatch")) {
                        initCfg();
                    }
                }
            });
        }
    }

    /**
     * Runs on its own thread. It skips the request when a cached config exists for the current buy
     * ID; otherwise it requests, parses and caches the strategy list.
     */
    public void initCfg() {

        Thread cfgThread = new Thread() {
            @Override
            public void run() {
                LogHelper2.debug(TAG, " initCfg  run  " + Utils.get_net_state());
                // 以当前的渠道id查询配置
                String buyID = Utils.getBuyID();
                // Derived from the buy ID at run time, so a buy ID that changed after init reads
                // and writes a different entry.
                final String KEY = HashUtil.md5Text("track_cfg_dn_" + type + buyID);
                String cfg = PrefsStore.getString(KEY, "");
                // The cached copy is the one loadLocalCfg parsed at init, so no request is made.
                if (!TextUtils.isEmpty(cfg)) {
                    LogHelper2.debug(TAG, " use locol cfg ");
                    return;
                }
                // A state of 0 is treated as offline. The method sleeps 30 seconds and calls
                // initCfg again, which starts yet another thread.
                if (Utils.get_net_state() != 0) {
                    String url = "";
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id", buyID);
                        jobj.put("buy_act", Utils.getBuyAct());
                        LogHelper2.debug(TAG, " jobj  toString  : " + jobj.toString());
                        url = cfgUrls[type] + StringCipher.encrypt(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Up to three attempts, three seconds apart. Only non-200 responses use them
                    // up: a 200 with data stops retrying, and a 200 without data or with bad JSON
                    // returns at once.
                    int times = 3;
                    if (!TextUtils.isEmpty(url)) {
                        while (times > 0) {
                            // Counter events mark each request, response, failure and successful
                            // parse.
                            UmengNative.event("sdk_track_cfg_req");
                            HttpClient client = new HttpClient();
                            HttpResponse2 response = client.get(url);
                            if (response.getCode() == 200) {
                                UmengNative.event("sdk_track_cfg_resp");
                                try {
                                    String body = response.getBody();
                                    LogHelper2.debug(TAG, "type = " + type + " body  = " + body);
                                    JSONObject object = new JSONObject(body);
                                    if (object.has("data")) {
                                        JSONArray jsonArray = object.getJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            UmengNative.event("sdk_track_cfg_parse_succ");
                                            // 请求到的配置与本地缓存不一致，则进行刷新解析
                                            String oldCfg = PrefsStore.getString(KEY, "");
                                            // Reparses only when the fetched list differs from the
                                            // cached one, so an unchanged config leaves the
                                            // current buckets alone.
                                            if (!jsonArray.toString().equals(oldCfg)) {
                                                parseCfg(jsonArray.toString());
                                            }
                                        }
                                        // 缓存上轨配置，不管是否有上轨策略
                                        PrefsStore.putString(KEY, jsonArray.toString());
                                        break;
                                    }else{
                                        // An empty string makes parseCfg only notify the listener;
                                        // the existing buckets stay as they are.
                                        parseCfg("");
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    parseCfg("");
                                    return;
                                }
                            } else {
                                UmengNative.event("sdk_track_cfg_resp_fail");
                            }
                            times--;
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        Thread.sleep(30 * 1000);
                        initCfg();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        cfgThread.start();
    }


    public void parseCfg(String cfg) {
        // With an empty string nothing is parsed or pruned, and only the listener is notified
        // below.
        if (!TextUtils.isEmpty(cfg)) {
            // Shares the lock with removeExpiredEvents so pruning never runs midway through a
            // reload.
            synchronized (this.eventsByType) {
                try {
                    // Buckets 1 to 6 are emptied first, so the new config replaces rather than
                    // merges with the old one.
                    for (int i = 1; i <= 6; i++) {
                        Vector<EventConfig> list = eventsByType.get(i);
                        if (list == null || list.size() == 0) {
                            continue;
                        }
                        list.clear();
                    }
                    JSONArray jsonArray = new JSONArray(cfg);
                    if (jsonArray.length() > 0) {
                        LogHelper2.debug(TAG, "parseCfg     jsonArray = " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            if (json != null) {
                                EventConfig event = new EventConfig();
                                event.parseFromJson(json);
                                // Each entry goes into the bucket named by its own event type;
                                // entries with the same type share one Vector.
                                Vector<EventConfig> events = this.eventsByType.get(event.getEventType());
                                events.add(event);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            eventTypeCount = eventsByType.size();
            // Drops strategies already spent (count set, or launch day over) before any check sees
            // them.
            removeExpiredEvents();
            // 在线时长类型有策略才启动轮询
            if (eventsByType.size() > 0 && eventsByType.get(1) != null) {
                int size = eventsByType.get(1).size();
                if (size > 0) {
                    startOnlineLoop();
                }
            }
        }
        if (listeners != null) {
            listeners.onCfgParsed(type);
        }
    }

    /**
     * Removes spent strategies from buckets 1 to 6. It reads the same prefix + event counter that
     * checkAndReport and ecpm case 1 write.
     */
    public void removeExpiredEvents() {
        synchronized (this.eventsByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<EventConfig> configs = eventsByType.get(i);
                if (configs != null && configs.size() != 0) {
                    Iterator<EventConfig> iterator = configs.iterator();
                    while (iterator.hasNext()) {
                        EventConfig event = iterator.next();
                        String prefix = "reyun_";
                        if (type != 0) {
                            prefix = "track_type_" + type + "_";
                        }
                        int count = PrefsStore.getInt(prefix + event.getEvent(), 0);
                        // loop 1 ends after one report or after the launch day; loop 2 ends after
                        // one report; loop 3 and day-duration strategies end after the launch day.
                        // loop 4, 5 and 6 are never removed here.
                        if ((event.getLoop() == 1 && (count > 0 || !isLaunchToday()))//每个激活周期限一次
                                || (event.getLoop() == 2 && count > 0)//终生限一次
                                || (event.getLoop() == 3 && !isLaunchToday())
                                || (event.getTimeType() == 2 && !isLaunchToday())) {//当日在线时长
                            iterator.remove();
                        }
                    }
                }
            }

        }
    }

    /**
     * Fetches the launch config by app, project and channel only, without a buy ID. Any failure
     * ends in reportLaunch.
     */
    public void requestLaunchCfg() {
        Thread cfgThread = new Thread() {
            @Override
            public void run() {
                LogHelper2.debug(TAG, " getLaunchCfg  run  " + Utils.get_net_state());
                if (Utils.get_net_state() != 0) {
                    String url = "";
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        url = "https://cfg.sdkconfig.example/v1/reyunLaunch?value=" + StringCipher.encrypt(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    int times = 3;
                    if (!TextUtils.isEmpty(url)) {
                        // Up to three attempts with no pause between them; only non-200 responses
                        // are retried.
                        while (times > 0) {
                            LogHelper2.debug(TAG, " getLaunchCfg  times  " + times);
                            HttpClient client = new HttpClient();
                            HttpResponse2 response = client.get(url);
                            if (response.getCode() == 200) {
                                try {
                                    LogHelper2.debug(TAG, " body  = " + response.getBody());
                                    JSONObject object = new JSONObject(response.getBody());
                                    if (object.has("data")) {
                                        JSONArray jsonArray = object.getJSONArray("data");
                                        // Cached even when empty, so initLaunchCfg later applies
                                        // it without a request.
                                        PrefsStore.putString("reyun_launch_cfg", jsonArray.toString());
                                        if (jsonArray.length() > 0) {
                                            applyLaunchCfg(jsonArray.toString());
                                        } else {
                                            // An empty launch config means no conditions, so
                                            // launch is reported straight away.
                                            reportLaunch();
                                        }
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // A 200 without data, or one with bad JSON, ends the retries and
                                // falls through to reportLaunch.
                                break;
                            }
                            times--;
                        }
                    }
                }
                // Reached when offline, when all attempts fail, or when the body was unusable;
                // launch is then reported without a config.
                reportLaunch();
            }
        };
        cfgThread.start();
    }

    public void applyLaunchCfg(String cfg) {
        parseCfg(cfg);
        // For TRACK_TYPE_LAUNCH, any strategy sets sdk_track_person_flag instead of reporting
        // launch now. With none, launch is reported. Other types only parse.
        if (type == -1) {
            if (!isEventMapEmpty()) {
                PrefsStore.putInt("sdk_track_person_flag", 1);
            } else {
                reportLaunch();
            }
        }
    }

    /**
     * True when every bucket is empty or the map has no keys; one non-empty bucket makes it false.
     */
    public  boolean isEventMapEmpty(){
        boolean isEmpty = true;
        Set<Integer> eventKeys = eventsByType.keySet();
        for (Integer eventType : eventKeys) {
            Vector<EventConfig> evens = eventsByType.get(eventType);
            if(evens.size() > 0){
                isEmpty = false;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * Bucket 3 strategies fire when the lifetime show count for their ad type reaches times. With
     * times 5, the fifth and every later show qualify, subject to loop rules.
     */
    public void checkAdEvent(int adType, int counts, Map<String, String> map) {
        LogHelper2.debug(TAG, "checkADEvent    ");
        Vector<EventConfig> adEvents = eventsByType.get(3);
        if (adEvents != null && adEvents.size() > 0) {
            for (EventConfig event : adEvents) {
                if (adType == event.getAdType()) {  // 广告次数达到触发,尝试根据播放概率触发
                    int times = event.getTimes();
                    if (counts >= times) {
                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                    }
                }
            }
        }
    }

    /**
     * Maps an event name to a level and an action: start is 1, finish 2, fail 3. For example,
     * "sdk_finish_level_12" gives level "12" with type 2.
     */
    public void checkLevelEvent(final String event) {
        int levelType = 0;
        String levelID = "";
        if (event.contains("sdk_finish_level_")) { // 过关
            levelID = event.replace("sdk_finish_level_", "");
            levelType = 2;
        } else if (event.contains("sdk_fail_level_")) { // 失败
            levelID = event.replace("sdk_fail_level_", "");
            levelType = 3;
        } else if (event.contains("sdk_start_level_")) { // 进入
            levelID = event.replace("sdk_start_level_", "");
            levelType = 1;
        }
        LogHelper2.debug(TAG, "checkLevel     s_lv = " + levelID + " , level_type = " + levelType);
        // Event names without one of the three prefixes have an empty level and are ignored.
        if (TextUtils.isEmpty(levelID)) {
            return;
        }
        try {

            // Bucket 5 holds level strategies; any exception while matching or reporting is
            // swallowed by the catch below.
            Vector<EventConfig> events = eventsByType.get(5);
            for (EventConfig eventConfig : events) {
                // A strategy level type of 4 matches both finish and fail; otherwise the action
                // must match exactly and the level must match ignoring case.
                if (levelType == eventConfig.getLevelType() || (eventConfig.getLevelType() == 4 && (levelType == 2 || levelType == 3))) {
                    if (levelID.equalsIgnoreCase(eventConfig.getLevel())) {
                        Map<String, String> maps = new HashMap<>();
                        maps.put("param9", levelID);
                        checkAndReport(eventConfig.getEvent(), eventConfig.getLoop(), eventConfig.getRate(), maps, eventConfig);
                    }
                }
            }

        } catch (Throwable e) {

        }
    }


    /**
     * Bucket 2 strategies compare each show's ecpm for their ad type. A missing or non-integer
     * ecpm skips the strategy through the catch.
     */
    public void checkEcpmEvent(int adType, int counts, Map<String, String> map) {
        LogHelper2.debug(TAG, "checkEcpm      ");
        Vector<EventConfig> ecpmEvents = eventsByType.get(2);
        if (ecpmEvents != null && ecpmEvents.size() > 0) {
            for (EventConfig event : ecpmEvents) {
                if (adType == event.getAdType()) {
                    if (map.containsKey("ecpm")) {
                        try {
                            int ecpmValue = (int) Integer.parseInt(map.get("ecpm"));
                            String prefix = "reyun_";
                            if (type != 0) {
                                prefix = "track_type_" + type + "_";
                            }

                            // Per-strategy count of matching shows, raised before the switch, so
                            // every case sees the count including this show.
                            int totalCounts = PrefsStore.getInt(prefix + event.getEvent()  + "_counts", 0) +1;
                            PrefsStore.putInt(prefix + event.getEvent() + "_counts", totalCounts);

                            int ecpmType = event.getEcpmType();
                            switch (ecpmType) {
                                // Every show must qualify. The first miss sets the streak to -1
                                // for good and marks the event as reported, so removeExpiredEvents
                                // drops loop 1 and 2 strategies. With times 3 and value 100, ecpm
                                // 120, 150, 110 reports on the third show.
                                case 1: {// 单次达标
                                    if (ecpmValue >= event.getEcpmValue()) {
                                        int standardCounts = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm_counts", 0);
                                        if (standardCounts < 0) {
                                            continue;
                                        } else {
                                            standardCounts++;
                                        }
                                        PrefsStore.putInt(prefix + event.getEvent() + "_ecpm_counts", standardCounts);
                                        if (standardCounts >= event.getTimes()) {
                                            checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                            continue;
                                        }
                                    } else {
                                        PrefsStore.putInt(prefix + event.getEvent() + "_ecpm_counts", -1);
                                        PrefsStore.putInt(prefix + event.getEvent(), 1);
                                    }
                                }
                                break;
                                // Counts only shows at or above the value, ignoring misses;
                                // reports once that count reaches times.
                                case 2: {  // 单次达标计次上报
                                    if (ecpmValue < event.getEcpmValue()) {
                                        continue;
                                    }
                                    int anyCounts = PrefsStore.getInt(prefix + event.getEvent() + "_any_counts", 0) + 1;
                                    PrefsStore.putInt(prefix + event.getEvent() + "_any_counts", anyCounts);
                                    if (anyCounts >= event.getTimes()) {
                                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                    }
                                }
                                break;
                                // Sums the ecpm of the first times shows and divides by times, not
                                // by the shows so far. With times 4 and value 50, a report needs
                                // the sum to reach 200.
                                case 3: { // 前若干次的平均值
                                    LogHelper2.debug(TAG, "checkEcpm     totalCounts = " + totalCounts + " ,getTimes = " + event.getTimes());
                                    if (totalCounts > event.getTimes()) {
                                        continue;
                                    }
                                    int totalEcpm = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm", 0) + ecpmValue;
                                    LogHelper2.debug(TAG, "checkEcpm   AVGRAGE   totalEcpm = " + totalEcpm + " totalCounts = " + totalCounts + " times = " + event.getTimes() + " ,getEcpmValue = " + event.getEcpmValue());
                                    PrefsStore.putInt(prefix + event.getEvent() + "_ecpm", totalEcpm);
                                    if (totalEcpm * 1.0f / event.getTimes() >= event.getEcpmValue()) {
                                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                    }
                                }
                                break;
                                // Reports once the lifetime ecpm sum for this strategy reaches the
                                // value, whatever the show count.
                                case 4: {  // 累计达到指定的金额
                                    int totalEcpm = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm", 0) + ecpmValue;
                                    PrefsStore.putInt(prefix + event.getEvent() + "_ecpm", totalEcpm);
                                    if (totalEcpm >= event.getEcpmValue()) {
                                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                    }
                                }
                                break;
                                // Like case 1, but a report also needs checkTimes total shows.
                                // Once the streak has reached times, later misses still report; a
                                // miss before then sets -1.
                                case 11: { // 按次数累记
                                    int standardCounts = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm_counts", 0);
                                    if (ecpmValue >= event.getEcpmValue()) {
                                        if (standardCounts >= 0) {
                                            standardCounts++;
                                            PrefsStore.putInt(prefix + event.getEvent() + "_ecpm_counts", standardCounts);
                                            LogHelper2.debug(TAG, "checkEcpm     any_counts = " + standardCounts + " ,times " + event.getTimes());
                                            if (standardCounts >= event.getTimes() && totalCounts >= event.getCheckTimes()) {
                                                checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                            }
                                        }
                                    } else if (standardCounts >= event.getTimes()) {
                                        if (totalCounts >= event.getCheckTimes()) {
                                            checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                        }
                                    } else {
                                        PrefsStore.putInt(prefix + event.getEvent() + "_ecpm_counts", -1);
                                    }
                                }
                                break;
                                // Sums only the first times shows but tests the average once
                                // checkTimes shows have passed. With times 3, checkTimes 5 and
                                // value 100, ecpm 120, 90, 100 gives about 103.3 and reports at
                                // show five.
                                case 13: { // 按次数平均
                                    int totalEcpm = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm", 0);
                                    if(totalCounts <= event.getTimes()){
                                        totalEcpm = totalEcpm + ecpmValue;
                                        LogHelper2.debug(TAG, "checkECPM   _COUNTS_AVGRAGE  totalEcpm = " + totalEcpm + " totalCounts = " + totalCounts + " times = " +event.getTimes());
                                        PrefsStore.putInt(prefix + event.getEvent() + "_ecpm", totalEcpm);
                                    }
                                    if (totalCounts >= event.getCheckTimes()){
                                        if (totalEcpm * 1.0f / event.getTimes() >= event.getEcpmValue()) {
                                            checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                        }
                                    }

                                }
                                break;
                                // Cumulative ecpm sum that must reach the value after at least
                                // checkTimes shows.
                                case 14: {  // 达到指定的金额
                                    int totalEcpm = PrefsStore.getInt(prefix + event.getEvent() + "_ecpm", 0);
                                    totalEcpm = totalEcpm + ecpmValue;
                                    PrefsStore.putInt(prefix + event.getEvent() + "_ecpm", totalEcpm);
                                    if (totalCounts >= event.getCheckTimes() && totalEcpm >= event.getEcpmValue()) {
                                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                    }
                                }
                                break;
                                // Counts qualifying shows. Once both times and checkTimes are met,
                                // every later show reports, whether or not it qualifies.
                                case 12: {// 单次达到后计一次数
                                    int standardCounts = PrefsStore.getInt(prefix + event.getEvent() + "_any_counts", 0);
                                    if (ecpmValue >= event.getEcpmValue()) {
                                        standardCounts++;
                                        PrefsStore.putInt(prefix + event.getEvent() + "_any_counts", standardCounts);
                                        if (standardCounts >= event.getTimes() && totalCounts >= event.getCheckTimes()) {
                                            checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                            continue;
                                        }
                                    } else if (standardCounts >= event.getTimes() && totalCounts >= event.getCheckTimes()) {
                                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                                    }
                                }
                                break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Bucket 6 compares the running ecpm total, which trackAd has already raised by this show,
     * against each strategy's value.
     */
    public void checkArpuEvent(Map<String, String> map) {
        if (map != null && map.containsKey("ecpm")) {
            LogHelper2.debug(TAG, "checkArpu ");
            int ecpmValue = Integer.parseInt(map.get("ecpm"));
            String prefix = "reyun_";
            if (type != 0) {
                prefix = "track_type_" + type + "_";
            }
            int arpu = PrefsStore.getInt(prefix + "total_arpu", 0);
            Vector<EventConfig> ecpmEvents = eventsByType.get(6);
            if (ecpmEvents != null && ecpmEvents.size() > 0) {
                for (EventConfig event : ecpmEvents) {
                    if (arpu >= event.getEcpmValue()) {
                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                    }
                }
            }
        }
    }

    public void checkCustomerEvent(String customerEvent, Map<String, String> map) {
        LogHelper2.debug(TAG, "checkCustomer     event = " + customerEvent);
        String prefix = "reyun_";
        if (type != 0) {
            prefix = "track_type_" + type + "_";
        }
        // The count is kept per action name and raised on every call, even when no strategy
        // watches that action.
        String key = prefix + "customer__" + customerEvent;
        int times = PrefsStore.getInt(key, 0) + 1;
        PrefsStore.putInt(key, times);
        Vector<EventConfig> customerEvents = eventsByType.get(4);
        if (customerEvents != null && customerEvents.size() > 0) {
            for (EventConfig event : customerEvents) {
                if (event.getAction().equalsIgnoreCase(customerEvent)) {
                    int configTimes = event.getTimes();
                    if (times >= configTimes) {
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        // Writes param9 into the caller's map; a new map is made only when null
                        // was passed.
                        map.put("param9", String.valueOf(times));
                        checkAndReport(event.getEvent(), event.getLoop(), event.getRate(), map, event);
                    }
                }
            }
        }
    }

    /**
     * 记录广告的次数与收益，用作部分上报参数的设置
     * 比如总的广告数目，总的广告收益等
     */
    public void trackAd(Map<String, String> map) {
        // Maps the ad type, updates per-type and overall totals, then runs the ARPU, ad-count and
        // ecpm checks in that order.
        if (map == null) {
            return;
        }
        String adType = map.get("ad_type").toLowerCase();
        int settingAdType = -1;
        // Order matters: "plaque_video" maps to 2 because plaque is tested first, and "minivideo"
        // skips the video branch and lands in 6.
        if (adType.contains("plaque")) {
            settingAdType = 2;
        } else if (adType.contains("splash")) {
            settingAdType = 3;
        } else if (adType.contains("banner")) {
            settingAdType = 4;
        } else if (adType.contains("video") && !adType.contains("minivideo")) {
            settingAdType = 1;
        } else if (adType.contains("msg") || adType.contains("yuans")) {
            settingAdType = 5;
        }else if (adType.contains("icon") || adType.contains("minivideo")) {
            settingAdType = 6;
        }
        // Ad types matching none of the patterns are neither counted nor checked.
        if(settingAdType == -1){
            LogHelper2.debugLog(TAG, "adType is error ,type is " + adType);
            return;
        }
        LogHelper2.debug(TAG, "checkAD   ");
        String prefix = "reyun_";
        if (type != 0) {
            prefix = "track_type_" + type + "_";
        }
        String key = prefix + "wb_ad_type_" + settingAdType;
        // Lifetime show count for this ad type; stored only after the totals below, but before the
        // checks.
        int plaque = PrefsStore.getInt(key, 0) + 1;

        int ecpm = 0;
        if (map.containsKey("ecpm")){
            ecpm = Integer.parseInt(map.get("ecpm"));
        }
        // Per-type show count and ecpm sum. checkAndReport divides them to fill the average-ecpm
        // parameters.
        String totalEcpm = prefix + "type_" + settingAdType+ "_total_ecpm_counts";
        String totalCounts = prefix + "type_" + settingAdType+ "_total_counts";
        int typeTotalCounts = PrefsStore.getInt(totalCounts, 0);
        int typeTotalEcpm = PrefsStore.getInt(totalEcpm, 0);
        typeTotalCounts ++ ;
        typeTotalEcpm += ecpm;
        PrefsStore.putInt(totalCounts, typeTotalCounts);
        PrefsStore.putInt(totalEcpm, typeTotalEcpm);


        // The overall ecpm total across all ad types, read by checkArpuEvent and divided by 1000
        // for param5.
        String totalArpu = "reyun_" + "total_arpu";
        if (type != 0) {
            totalArpu = "track_type_" + type + "_" + "total_arpu";
        }
        int arpu = PrefsStore.getInt(totalArpu, 0);
        arpu += ecpm;
        PrefsStore.putInt(totalArpu, arpu);
        // Saved before the checks so checkAdEvent, and checkAndReport's param lookups, see this
        // show included.
        PrefsStore.putInt(key, plaque);
        // 检测ARPU事件的上报
        checkArpuEvent(map);
        // 检测广告次数
        checkAdEvent(settingAdType, plaque, map);
        checkEcpmEvent(settingAdType, plaque, map);
    }

    public final String getTodayDate() {
        // yyyyMMdd in the device's default time zone; the locale only affects symbols, not the
        // digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    public void reportLaunch() {
        // For the default and launch types, a global active flag of 4 or 5 stops the launch
        // report; other types always report.
        if (type == TRACK_TYPE_LAUNCH || type == TRACK_TYPE_DEFAULT) {
            if (TrackManager.getInstance().getActiveFlag() == 4 || TrackManager.getInstance().getActiveFlag() == 5) {
                return;
            }
        }
        reportEvent(TRACK_EVENT_LAUNCH, null);
    }

    public void reportEvent(String event, Map<String, String> map) {
        LogHelper2.debugTagged(TAG, " report  event = " + event + "  , map = " + (map == null ? "null" : map.toString()));
        // Once launch is reported, checkFirstLaunch stops fetching the launch config and init
        // re-reports launch on each start.
        if (TRACK_EVENT_LAUNCH.equals(event)) {
            // 只打一个第一次激活的点
            PrefsStore.putInt("track_active_flag_" + type, 1);
        }

        if (listeners != null) {
            listeners.onReport(event, type, map);
        }
    }

    /**
     * 判断一次事件的上报的结果
     */
    public void checkAndReport(String event, int loop, int rate, Map<String, String> map, EventConfig event1) {
        LogHelper2.debug(TAG, "checkLoop     event =  " + event);
        // Launch events are filtered by the global active flag: 1 blocks HEADLINE and GDT, 2
        // blocks HEADLINE, 3 blocks GDT, 4 blocks all four types, and other values block none.
        if(TextUtils.equals(event, TRACK_EVENT_LAUNCH)){
            int activeFlag = TrackManager.getInstance().getActiveFlag();
            switch (activeFlag){
                case 1:
                    if(type == TRACK_TYPE_HEADLINE || type == TRACK_TYPE_GDT){
                        return;
                    }
                    break;
                case 2:
                    if(type == TRACK_TYPE_HEADLINE){
                        return;
                    }
                    break;
                case 3:
                    if(type == TRACK_TYPE_GDT){
                        return;
                    }
                    break;
                case 4:
                    if(type == TRACK_TYPE_DEFAULT || type == TRACK_TYPE_LAUNCH || type == TRACK_TYPE_HEADLINE || type == TRACK_TYPE_GDT){
                        return;
                    }
                    break;
            }
        }
        boolean check = false;
        String prefix = "reyun_";
        if (type != 0) {
            prefix = "track_type_" + type + "_";
        }
        String key = prefix + event;
        // Per-event report count. loop 1, 2 and 5 stop once it is nonzero, and removeExpiredEvents
        // reads it too.
        int report = PrefsStore.getInt(key, 0);
        // 概率在 (0,100) 之间时按概率上报，否则直接上报
        if (loop == 4 || (loop == 3 && isLaunchToday())) {
            check = rate <= 0 || rate >= 100 || Math.random() * 100 <= rate;
        } else if (loop == 1 && report == 0 && isLaunchToday()) {
            check = rate <= 0 || rate >= 100 || Math.random() * 100 <= rate;
            // The count is raised even when the rate roll fails, so a once-only strategy that
            // loses its roll never fires.
            PrefsStore.putInt(key, report + 1);
        } else if (loop == 2 && report == 0) {
            check = rate <= 0 || rate >= 100 || Math.random() * 100 <= rate;
            PrefsStore.putInt(key, report + 1);
        } else if (loop == 5 && isWithin24Hours() && report == 0) {
            check = rate <= 0 || rate >= 100 || Math.random() * 100 <= rate;
            PrefsStore.putInt(key, report + 1);
        } else if (loop == 6 && isWithin24Hours()) {
            check = rate <= 0 || rate >= 100 || Math.random() * 100 <= rate;
        }
        if (check) {
            // Only the default type enriches the map with per-ad-type show counts (param1, param3,
            // param7), average ecpm (param2, param4, param6, param8) and total ecpm divided by
            // 1000 (param5). Example: plaque with 4 shows summing 500 gives param3 "4" and param4
            // "125".
            if (type == TRACK_TYPE_DEFAULT) {
                if (map != null && map.containsKey("ad_type")) {
                    String adType = map.get("ad_type").toLowerCase();
                    int settingAdType = 1;
                    String param1 = "";
                    String param2 = "";

                    if (adType.contains("plaque")) {
                        settingAdType = 2;
                        param1 = "param3";
                        param2 = "param4";
                    } else if (adType.contains("splash")) {
                        settingAdType = 3;
                        param2 = "param6";
                    } else if (adType.contains("video") && !adType.contains("minivideo")) {
                        settingAdType = 1;
                        param1 = "param1";
                        param2 = "param2";
                    } else if (adType.contains("msg") || adType.contains("yuans")) {
                        settingAdType = 5;
                        param1 = "param7";
                        param2 = "param8";
                    }

                    String prefix1 = "reyun_";
                    if (type != 0) {
                        prefix1 = "track_type_" + type + "_";
                    }
                    if (!TextUtils.isEmpty(param1)) {
                        String key1 = prefix1 + "wb_ad_type_" + settingAdType;
                        int count = PrefsStore.getInt(key1, 0);
                        map.put(param1, "" + count);
                    }
                    if (!TextUtils.isEmpty(param2)) {
                        String totalEcpm = prefix1 + "type_" + settingAdType+ "_total_ecpm_counts";
                        String totalCounts = prefix1 + "type_" + settingAdType+ "_total_counts";
                        int typeTotalCounts = PrefsStore.getInt(totalCounts, 0);
                        int typeTotalEcpm = PrefsStore.getInt(totalEcpm, 0);
                        String ecpm = "0";
                        // Guards the integer average against division by zero; with no shows the
                        // average stays "0".
                        if(typeTotalCounts != 0){
                            ecpm = (typeTotalEcpm / typeTotalCounts) + "";
                        }
                        map.put(param2, ecpm);
                    }
                    String arpu = "reyun_" + "total_arpu";
                    if (type != 0) {
                        arpu = "track_type_" + type + "_" + "total_arpu";
                    }
                    int totalArpu = PrefsStore.getInt(arpu, 0);
                    map.put("param5", String.valueOf((totalArpu / 1000)));

                }
            }
            // 限次上报的事件先向平台确认是否可以上报
            if (loop == 2 || loop == 1 || loop == 5) {
                final Map<String, String> maps = map;
                final EventConfig config = event1;
                final HashMap result = new HashMap<>();
                // The strategy summary is built only when a config object is passed; otherwise
                // result stays empty and no summary event is sent.
                if (config != null) {
                    String dn_buy_id = Utils.getBuyChannel2();
                    result.put("account_id", dn_buy_id);
                    String groupID = PrefsStore.getString("dn_group_id", "");
                    result.put("group_id", groupID);
                    String planId = PrefsStore.getString("dn_plan_id", "");
                    result.put("campaign_id", planId);
                    long register_time = PrefsStore.getLong("dn_register_time", 0);
                    result.put("reg_datetime", register_time);
                    result.put("reyun_event", event);
                    result.put("reyun_eventType", config.getEventType() + "");
                    String times = config.getTimes() + "";
                    result.put("duration_times", times);
                    int loop1 = config.getLoop();
                    result.put("report_type", loop1 + "");
                    int rate1 = config.getRate();
                    result.put("report_ratio", rate1 + "");
                    result.put("level_type", config.getLevelType() + "");
                    result.put("level_id", config.getLevel());
                    String ad_type = "";
                    // Converts the numeric ad type back to the name used in trackAd; 0 or unknown
                    // values send an empty string.
                    switch (config.getAdType()) {
                        case 1: {
                            ad_type = "video";
                        }
                        break;
                        case 2: {
                            ad_type = "plaque";
                        }
                        break;
                        case 3: {
                            ad_type = "splash";
                        }
                        break;
                        case 4: {
                            ad_type = "banner";
                        }
                        break;
                        case 5: {
                            ad_type = "msg";
                        }
                        break;
                        case 6: {
                            ad_type = "icon";
                        }
                        break;
                        default:
                            break;
                    }
                    result.put("ad_type", ad_type);
                    result.put("sdk_type", type + "");
                    result.put("duration_type", config.getTimeType() + "");
                    result.put("ecpm_arpu", config.getEcpmValue() + "");
                    result.put("dual_trigger", config.getCheckTimes() + "");
                    result.put("ecpm_type", config.getEcpmType() + "");
                }
                checkReportEnable(event, new ReportCheckListener() {
                    @Override
                    public void onResult(boolean enable) {
                        if (enable) {
                            reportEvent(event, maps);
                            try {
                                if (result.size() > 0) {
                                    KafkaAgent.kafkaEvent("reyun_strategy_reach", result);
                                }
                            } catch (Throwable e) {
                            }
                            // Runs only after a server-approved report, never for the direct
                            // reports below.
                            onEventReported(event);
                        }

                    }
                });
            } else {
                // Repeatable loops report at once on the caller's thread, with no server check.
                reportEvent(event, map);
            }

        }
    }

    /**
     * Empty hook, called after each server-approved report; it does nothing unless overridden.
     */
    public void onEventReported(String event) {

    }

    public void initLaunchCfg() {
        // A cached launch config is applied without a request; otherwise it is fetched on a
        // background thread.
        String cfg = PrefsStore.getString("reyun_launch_cfg", "");
        if (!TextUtils.isEmpty(cfg)) {
            applyLaunchCfg(cfg);
        } else {
            requestLaunchCfg();
        }
    }

    /**
     * 检测事件在平台是否可以上报（获取延迟信息）
     */
    public void checkReportEnable(final String event, final ReportCheckListener listener) {
        // Asks the server whether this event may be reported, sending device identifiers and the
        // tracker name. Only types 0, 1 and 2 send a "type" field.
        Thread cfgThread = new Thread() {
            @Override
            public void run() {
                LogHelper2.debug(TAG, " checkReportEnable  get_net_state = " + Utils.get_net_state());
                // Offline means an immediate false, with no retry.
                if (Utils.get_net_state() == 0) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                    return;
                }
                String url = "";
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("appid", Utils.get_appid());
                    jobj.put("prjid", Utils.get_prjid());
                    jobj.put("android_id", Utils.get_androidid());
                    jobj.put("imei", Utils.get_imei());
                    jobj.put("oaid", Utils.get_oaid());
                    if (type == TRACK_TYPE_DEFAULT) {
                        jobj.put("type", "reyun");
                    } else if (type == TRACK_TYPE_HEADLINE) {
                        jobj.put("type", "headline");
                    } else if (type == TRACK_TYPE_GDT) {
                        jobj.put("type", "gdt");
                    }
                    jobj.put("event", event);
                    LogHelper2.debug(TAG, " jobj  toString  : " + jobj.toString());
                    url = "https://cfg.sdkconfig.example/v1/checkReyunEvent?value=" + StringCipher.encrypt(jobj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int times = 3;
                if (!TextUtils.isEmpty(url)) {
                    // Up to three attempts with no pause; only non-200 responses are retried. A
                    // 200 with an unreadable body ends in false.
                    while (times > 0) {
                        HttpClient client = new HttpClient();
                        HttpResponse2 response = client.get(url);
                        if (response.getCode() == 200) {
                            try {
                                String body = response.getBody();
                                LogHelper2.debug(TAG, " body  = " + body);
                                JSONObject object = new JSONObject(body);
                                // Approval needs a "code" field equal to 200 in the JSON body, not
                                // just an HTTP 200.
                                boolean enable = object.has("code") && object.getInt("code") == 200;
                                if (listener != null) {
                                    listener.onResult(enable);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        times--;
                    }
                }
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        };
        cfgThread.start();
    }

    public boolean isLaunchToday() {
        // Compares the date stored at the first init with today; if launch_date was never stored,
        // the result is false.
        String launchDate = PrefsStore.getString("launch_date", "");
        String todayDate = getTodayDate();
        return launchDate.equals(todayDate);
    }

    public boolean isWithin24Hours() {
        // True only when now is after the first recorded launch and at most 86,400,000 ms later.
        // With no launch time stored, the difference is huge and the result is false, as it is
        // when the clock reads earlier than the launch.
        return (System.currentTimeMillis() - PrefsStore.getLong("reyun_launch_time", 0)) <= 24 * 60 * 60 * 1000 && (System.currentTimeMillis() - PrefsStore.getLong("reyun_launch_time", 0)) > 0;
    }

}
