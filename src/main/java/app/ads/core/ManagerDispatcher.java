/*
 * Forwards Application and Activity lifecycle events to a fixed set of manager singletons, each of
 * which may be null if its lookup failed. The expected order is dispatchAttachBaseContext, then
 * dispatchAppCreate, then init2, and each of these runs at most once per process.
 * dispatchAppCreate loads the activity-name list and registers lifecycle callbacks that route
 * activity create, resume, pause and destroy here. Until init2 sets the initialized flag, activity
 * events are dropped, except that the last resumed activity is kept in currentActivity and
 * replayed by init2 as a create plus a resume. All state is held in static fields shared by these
 * methods.
 */
package app.ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.jni.UmengNative;
import com.brilavan.extensions.ExtentionManager;
import com.brilavan.pay.manager.PayManager;
import com.brilavan.push.PHManager;
import com.brilavan.rs.RSManager;
import com.brilavan.social.SocialManager;
import com.brilavan.tj.TJManager;
import com.brilavan.track.TrackManager;

import app.core.log.LogSettings;
import app.core.util2.FileUtils;
import app.core.util2.LogHelper2;
import app.core.util2.ProcessChecker;

import app.storage.AppContextHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManagerDispatcher {

    /**
     * Set only by init2; initServices reads it, and while it is null the track manager is never
     * initialized and log settings are left unchanged.
     */
    public static Flags config;

    /**
     * Stays null until loadWhitelist finds a "list" array, and while it is null every activity
     * name passes isActivityAllowed.
     */
    public static JSONArray whitelist;

    /**
     * Filled by initManagers during attach; any of these stays null if its getInstance threw,
     * which is why every dispatch checks for null before calling.
     */
    public static ADManager adManager;
    public static TJManager tjManager;
    public static PHManager pushManager;
    public static TrackManager trackManager;
    public static PayManager payManager;
    public static SocialManager socialManager;
    public static ExtentionManager extensionManager;

    /**
     * Guard flags that make the attach and application-create dispatches run only once each.
     */
    public static boolean attached = false;
    public static boolean applicationCreated = false;

    /**
     * Set by init2 before any manager init; the activity dispatch methods check it first.
     */
    public static boolean initialized = false;

    /**
     * Last activity resumed before init2; init2 replays it and then clears it.
     */
    public static Activity currentActivity;

    // activities matching an entry of the list are skipped
    public static boolean isActivityAllowed(String name) {
        LogHelper2.debug("aaasss", "checkActivityName  name : " + name);
        if (!TextUtils.isEmpty(name) && whitelist != null) {
            for (int i = 0; i < whitelist.length(); i++) {
                try {
                    name = name.toLowerCase();
                    String wake = whitelist.getString(i).toLowerCase();
                    // Matching is case-insensitive and goes both ways: with entry "splash",
                    // "ui.SplashActivity" lowercases to "ui.splashactivity", which contains it, so
                    // the result is false. An entry "mainactivity" also blocks the short name
                    // "main", because the entry contains the name. An entry that fails to read is
                    // logged and skipped.
                    if (!TextUtils.isEmpty(wake) && (name.contains(wake) || wake.contains(name))) {
                        LogHelper2.debug("aaasss", "checkActivityName  name : " + name);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LogHelper2.debug("aaasss", "checkActivityName  name : " + name);
        return true;
    }

    /**
     * Reads the JSON object in the asset "wb/actwhitelist.json" and keeps its "list" array. If the
     * key is absent or the JSON fails to parse, whitelist keeps its previous value.
     */
    public static void loadWhitelist(Context context) {
        String jsonStr = FileUtils.readAssetToString("wb/actwhitelist.json", context);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("list")) {
                whitelist = jsonObj.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void dispatchPause(Activity act) {
        // Ignored until init2 has run; unlike resume, a paused activity is not remembered for
        // later, and one kept by resume is dropped once it pauses.
        if (!initialized) {
            if (currentActivity == act)
                currentActivity = null;
            return;
        }

        if (act == null)
            return;

        if (!isActivityAllowed(act.getLocalClassName())) {
            return;
        }

        // The core manager is told first, then the others in a fixed order: ad, track, tj, push,
        // pay, social, extension. Create and resume use the same order.
        CoreManager.getManager().activityOnPause(act);
        if (adManager != null) {
            adManager.activityOnPause(act);
        }
        if (trackManager != null) {
            trackManager.activityOnPause(act);
        }
        if (tjManager != null) {
            tjManager.activityOnPause(act);
        }
        if (pushManager != null) {
            pushManager.activityOnPause(act);
        }
        if (payManager != null) {
            payManager.activityOnPause(act);
        }
        if (socialManager != null) {
            socialManager.activityOnPause(act);
        }
        if (extensionManager != null) {
            extensionManager.activityOnPause(act);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Idempotent through applicationCreated. It is expected after dispatchAttachBaseContext,
     * because the manager fields are only filled there.
     */
    public static void dispatchAppCreate(Application app) {

        if (applicationCreated)
            return;

        applicationCreated = true;
        LogHelper2.debugLog("aaasss", "applicationOnCreate  1  " + app);
        CoreManager.getManager().applicationOnCreate(app);
        if (adManager != null) {
            adManager.applicationOnCreate(app);
        }

        // Only the main process reports startup stage 1 and creates the track and tj managers. The
        // push, pay and extension managers are created in every process.
        if (ProcessChecker.isMainProcess(app)) {
            StartupReporter.setStage(1);
            if (trackManager != null) {
                trackManager.applicationOnCreate(app);
            }
            if (tjManager != null) {
                tjManager.applicationOnCreate(app);
            }
        }
        if (pushManager != null) {
            pushManager.applicationOnCreate(app);
        }
        if (payManager != null) {
            payManager.applicationOnCreate(app);
        }
        if (extensionManager != null) {
            extensionManager.applicationOnCreate(app);
        }
        // Any Throwable from RSManager is swallowed, so a failing RSManager still lets the list
        // load and the callbacks register.
        try {
            RSManager.getInstance().applicationOnCreate(app);
        } catch (Throwable ignored) {
        }

        // The list is loaded before the callbacks are registered, so the first dispatched activity
        // is already filtered.
        loadWhitelist(app);

        // Started, stopped and save-instance-state events are ignored. The other four go through
        // the dispatch methods and their initialized and name checks.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ManagerDispatcher.dispatchCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                ManagerDispatcher.dispatchResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ManagerDispatcher.dispatchPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ManagerDispatcher.dispatchDestroy(activity);
            }
        });
    }

    /**
     * Creates that happen before init2 are dropped here. The one activity kept by dispatchResume
     * gets its create later from init2.
     */
    public static void dispatchCreate(Activity act) {
        if (!initialized)
            return;

        if (act == null)
            return;

        if (!isActivityAllowed(act.getLocalClassName())) {
            return;
        }

        CoreManager.getManager().activityOnCreate(act);
        if (adManager != null) {
            adManager.activityOnCreate(act);
        }
        if (trackManager != null) {
            trackManager.activityOnCreate(act);
        }
        if (tjManager != null) {
            tjManager.activityOnCreate(act);
        }
        if (pushManager != null) {
            pushManager.activityOnCreate(act);
        }
        if (payManager != null) {
            payManager.activityOnCreate(act);
        }
        if (socialManager != null) {
            socialManager.activityOnCreate(act);
        }
        if (extensionManager != null) {
            extensionManager.activityOnCreate(act);
        }
    }

    public static void dispatchAttachBaseContext(Application app, Context base) {
        if (attached)
            return;

        attached = true;

        // The context holder is attached first, then the core manager, and only then are the
        // manager fields resolved, so the ad and later calls below see non-null managers.
        AppContextHolder.INSTANCE.attachContext(app);

        CoreManager.getManager().applicationAttachBaseContext(app, base);
        initManagers();
        if (adManager != null) {
            adManager.applicationAttachBaseContext(app, base);
        }
        // Only the main process reports startup stage 0. This first accepted stage moves stage
        // from -1 to 0 and sets the start time, but it sends no event.
        if (ProcessChecker.isMainProcess(app)) {
            StartupReporter.setStage(0);
            if (trackManager != null) {
                trackManager.applicationAttachBaseContext(app, base);
            }
            if (tjManager != null) {
                tjManager.applicationAttachBaseContext(app, base);
            }
            if (pushManager != null) {
                pushManager.applicationAttachBaseContext(app, base);
            }
        }
        if (payManager != null) {
            payManager.applicationAttachBaseContext(app, base);
        }
        if (extensionManager != null) {
            extensionManager.applicationAttachBaseContext(app);
        }
    }

    /**
     * Runs once. The passed config replaces the static field, and a null config leaves the log
     * switches as they were.
     */
    public static void init2(final Context context, Flags config) {
        if (initialized)
            return;

        ManagerDispatcher.config = config;
        // Set before the replay at the end, so the dispatchCreate and dispatchResume calls made
        // there get past their initialized check.
        initialized = true;

        if (config != null) {
            LogSettings.getInstance().setEnabled(config.isLogEnabled());
            CoreManager.getManager().setLogEnabled(config.isLogEnabled());
        }

        if (currentActivity != null) {
            CoreManager.getManager().setCurrentActivity(currentActivity);
        }

        CoreManager.getManager().init();
        if (adManager != null) {
            adManager.init();
        }

        // Normally initServices runs later through the RSManager result listener, by way of
        // initSdk. If setting the listener or init throws, initServices runs right away instead.
        try {
            RSManager.getInstance().setResultListener(new RSManager.oOOooOo() {
                @Override
                public void oOOooOo() {
                    ManagerDispatcher.initSdk(context);
                }
            });
            RSManager.getInstance().init();
        } catch (Throwable ignored) {
            ManagerDispatcher.initServices(context);
        }

        if (pushManager != null) {
            pushManager.init();
        }
        if (socialManager != null) {
            socialManager.init();
        }
        if (extensionManager != null) {
            extensionManager.init();
        }
        // Replays the activity resumed before initialization as a create followed by a resume, so
        // the managers see it once. It then drops the reference.
        if (currentActivity != null) {
            ManagerDispatcher.dispatchCreate(currentActivity);
            ManagerDispatcher.dispatchResume(currentActivity);
            currentActivity = null;
        }
    }

    /**
     * Each lookup has its own try block, so one failing getInstance, including an Error such as a
     * missing class, leaves only that field null.
     */
    public static void initManagers() {
        try {
            adManager = ADManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            trackManager = TrackManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            tjManager = TJManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            payManager = PayManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            socialManager = SocialManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other activity events, destroy reaches only the ad manager, through its
     * activityOnDestory method.
     */
    public static void dispatchDestroy(Activity act) {
        if (!initialized)
            return;

        if (act == null)
            return;

        if (!isActivityAllowed(act.getLocalClassName())) {
            return;
        }
        if (adManager != null) {
            adManager.activityOnDestory(act);
        }
    }

    public static void initSdk(Context context) {
        ManagerDispatcher.initServices(context);
    }

    public static void dispatchResume(Activity act) {
        if (!initialized) {
            // Stored without a null check, and each later resume overwrites it, so only the most
            // recent activity is replayed by init2.
            currentActivity = act;
            return;
        }

        if (act == null)
            return;

        if (!isActivityAllowed(act.getLocalClassName())) {
            return;
        }

        CoreManager.getManager().activityOnResume(act);
        if (adManager != null) {
            adManager.activityOnResume(act);
        }
        if (trackManager != null) {
            trackManager.activityOnResume(act);
        }
        if (tjManager != null) {
            tjManager.activityOnResume(act);
        }
        if (pushManager != null) {
            pushManager.activityOnResume(act);
        }
        if (payManager != null) {
            payManager.activityOnResume(act);
        }
        if (socialManager != null) {
            socialManager.activityOnResume(act);
        }
        if (extensionManager != null) {
            extensionManager.activityOnResume(act);
        }
    }

    /**
     * Turns on the core manager's debug switch on every call, whatever the config says.
     */
    public static void initServices(Context context) {
        CoreManager.getManager().setDebugEnabled(true);

        ManagerDispatcher.initUmeng(context);
        // The track manager is initialized only when a config was given and enables tracking. The
        // tj manager is initialized whenever it exists.
        if (config != null) {
            if (config.isTrackEnabled()) {
                if (trackManager != null) {
                    trackManager.init();
                }
            }
        }

        if (tjManager != null) {
            tjManager.init(context);
        }
    }

    public static void initUmeng(Context context) {
        LogHelper2.debug("dnsdk", "initUmeng");
        UmengNative.init();
    }


}
