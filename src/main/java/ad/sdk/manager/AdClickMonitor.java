/*
 * Tracks ad shows, clicks and load requests in one shared instance and sends warning events when
 * their rates pass fixed limits. Shows and clicks of trackable ad types go into a 16-slot ring
 * buffer, and six clicks inside it raise a click warning and clear the buffer. Each recordClick
 * call also bumps daily counters checked against milestones and keeps a short list of recent click
 * times. Loads are counted in one-minute windows, and more than 100 in a window raises a report
 * warning. Every warning goes through trackEvent, which reports to StartupReporter and then to
 * UmengNative.
 */
package ad.sdk.manager;

import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.UmengNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ads.core.StartupReporter;
import app.core.base.SingletonBase;
import app.core.util2.LogHelper2;

public class AdClickMonitor extends SingletonBase {

    // Click monitor over a window of 16 records:
    // 2 marks a click, 1 marks a show
    private static final int CLICK_WINDOWS = 16;
    /**
     * Number of ring slots currently holding a click; recordShow and recordClick keep it in step
     * with the slot they overwrite.
     */
    public int clickCounts = 0;
    /**
     * Records written since the last reset; taken modulo 16 it names the next slot, so the oldest
     * record is always the one replaced.
     */
    public int clickAndShowCounts = 0;
    /**
     * Slot values are 0 (empty), 1 (show) or 2 (click); the array also serves as the lock for the
     * ring state.
     */
    public final int[] clickWindow = new int[CLICK_WINDOWS];

    //统计总点击
    public int dayClicks = 0;
    public int dayVideoClicks = 0;//视频 点击 数量

    /**
     * Elapsed-realtime stamps of recent clicks, at most 9 entries, used to spot ten clicks in a
     * short span.
     */
    public ArrayList<Long> clickTimes = new ArrayList<>();
    public static final AdClickMonitor instance = new AdClickMonitor();

    /**
     * loadCounts and loadStartTime describe the current one-minute load window used by reportLoad.
     */
    public int loadCounts = 0;
    public long loadStartTime = 0;

    public static AdClickMonitor shared() {
        return instance;
    }

    /**
     * Case-insensitive substring test: null or empty types and any type containing banner, icon or
     * minivideo are excluded, so "BannerTop" gives false and "Video" gives true.
     */
    public final boolean isTrackable(String adType) {
        if (TextUtils.isEmpty(adType)) {
            return false;
        }
        String type = adType.toLowerCase();
        if (type.contains("banner")
                || type.contains("icon")
                || type.contains("minivideo")) {
            return false;
        }
        return true;
    }

    public void recordShow(String adType) {
        if (!isTrackable(adType)) {
            return;
        }

        // Both recordShow and recordClick read and write the ring and its counters, so both lock
        // the same array.
        synchronized (clickWindow) {
            LogHelper2.debug("ad_monitor", "monitorShow   clickAndShowCounts = " + clickAndShowCounts
                    + " , clickCounts = " + clickCounts);
            int exist = clickAndShowCounts % CLICK_WINDOWS;
            // When the slot being overwritten held a click, that click drops out of the window and
            // the count falls by one.
            clickCounts -= clickWindow[exist] == 2 ? 1 : 0;
            clickWindow[clickAndShowCounts % CLICK_WINDOWS] = 1;
            clickAndShowCounts++;
        }

    }

    public final void warnClick() {
        logEvent("ad_monitor_click_warn");
        LogHelper2.debugLog("ad_monitor", "clickWarn ");
    }

    public void recordClick(String adType) {
        //点击统计 一天 告警
        dayClicks++;
        if(adType.equals("video")){
            dayVideoClicks++;
        }
        // The list fills to 9 stamps; from then on each new click is compared against the oldest
        // stored one.
        if (clickTimes.size() < 9) {//最近十次点击
            clickTimes.add(Long.valueOf(Utils.getElapsedRealtime()));
        } else if (clickTimes.size() == 9) {
            // A difference of at most 180, in the units Utils.getElapsedRealtime returns, counts
            // as ten clicks too close together; the list is emptied and counting starts again,
            // otherwise the oldest stamp slides out.
            long diff = Utils.getElapsedRealtime() - clickTimes.get(0);
            if (diff <= 3 * 60) {
                clickTimes.clear();
                logEvent("ad_monitor_click_warn_three_ten");
            } else {
                clickTimes.remove(0);
                clickTimes.add(Long.valueOf(Utils.getElapsedRealtime()));
            }
        }
        // Runs after the day counters are bumped, so the call that reaches a milestone is the one
        // that reports it.
        checkDayWarn();


        if (!isTrackable(adType)) {
            return;
        }

        synchronized (clickWindow) {
            LogHelper2.debug("ad_monitor", "first monitorClick   clickAndShowCounts = " + clickAndShowCounts
                    + " , clickCounts = " + clickCounts);
            int exist = clickAndShowCounts % CLICK_WINDOWS;
            // A click adds one unless it overwrites a slot that already held a click; for example,
            // five clicks in the window plus a click landing on a show slot gives six.
            clickCounts += clickWindow[exist] == 2 ? 0 : 1;
            clickWindow[clickAndShowCounts % CLICK_WINDOWS] = 2;
            clickAndShowCounts++;

            LogHelper2.debug("ad_monitor", "monitorClick   clickAndShowCounts = " + clickAndShowCounts
                    + " , clickCounts = " + clickCounts);

            // Six clicks among the last 16 trackable records sends the warning and starts a fresh
            // window.
            if (clickCounts >= 6) {
                warnClick();

                // clear windows
                clickAndShowCounts = 0;
                clickCounts = 0;
                // Copying a zeroed array clears every slot in place, keeping the same array object
                // that serves as the lock.
                System.arraycopy(new int[CLICK_WINDOWS], 0, clickWindow, 0, CLICK_WINDOWS);
            }
        }
    }

    public void checkDayWarn() {
        // Each call raises dayClicks by exactly one and the cases match exact values, so each
        // milestone event is sent once, on the call that reaches it.
        switch (dayClicks) {
            case 50:
                logEvent("ad_monitor_click_warn_day_fifty");
                break;
            case 40:
                logEvent("ad_monitor_click_warn_day_forty");
                break;
            case 30:
                logEvent("ad_monitor_click_warn_day_thirty");
                break;
            case 20:
                logEvent("ad_monitor_click_warn_day_twenty");
                break;
            default:
                break;
        }

        switch (dayVideoClicks) {
            case 30:
                logEvent("ad_monitor_click_warn_day_video_thirty");
                break;
            case 20:
                logEvent("ad_monitor_click_warn_day_video_twenty");
                break;
            case 10:
                logEvent("ad_monitor_click_warn_day_video_ten");
                break;
            default:
                break;
        }
    }

    public final void warnReport() {
        logEvent("ad_monitor_report_warn");
        LogHelper2.debugLog("ad_monitor", "reportWarn ");
    }

    public void logEvent(String event) {
        trackEvent(event, null);
    }

    /**
     * A null ext sends a bare event id to StartupReporter, otherwise the map goes with it; the
     * same data is then copied into an Object map for UmengNative, and any exception there is
     * caught so the caller never sees it.
     */
    public void trackEvent(String event, Map<String, String> ext) {
        if (ext != null) {
            StartupReporter.reportEvent(event, ext);
        } else {
            StartupReporter.reportEventId(event);
        }

        try {
            Map<String, Object> extObject = new HashMap<String, Object>();
            if (ext != null) {
                extObject.putAll(ext);
            }
            UmengNative.event(event, extObject);
        } catch (Exception e) {
        }
    }

    public void warnOneClick(Map<String, String> ext){
        trackEvent("ad_monitor_click_warn_one", ext);
        LogHelper2.debugLog("ad_monitor", "clickWarnOne ");
    }

    public void reportLoad(String adType) {
        if (!isTrackable(adType)) {
            return;
        }
        LogHelper2.debug("ad_monitor", "monitorReport " + "  loadCounts = " + loadCounts
                + " , loadStartTime = " + loadStartTime);
        // A gap over 60000 or a negative gap starts a new window; on the very first call
        // loadStartTime is 0, so the window always starts here.
        long diff = Utils.getElapsedRealtime() - loadStartTime;
        if (diff > 60 * 1000 || diff < 0) {
            // reset
            loadStartTime = Utils.getElapsedRealtime();
            loadCounts = 0;
        }

        loadCounts++;
        // The 101st load within one window sends the report warning and resets, so the next window
        // counts from zero.
        if (loadCounts <= 100) {
            return;
        }

        // reset
        loadStartTime = Utils.getElapsedRealtime();
        loadCounts = 0;
        warnReport();
    }
}
