/*
 * Tracks whether the app has visible activities and tells registered listeners when it comes to
 * the foreground or goes to the background. A single shared instance registers itself once for
 * activity lifecycle and memory callbacks through init. A started-activity counter and the
 * isForeground flag gate the notifications: a resume notifies foreground listeners only while the
 * flag is set, and the flag is set again, with background listeners notified, when the count drops
 * to zero or the UI is hidden. Listeners are kept in a CopyOnWriteArrayList, so they can be added
 * while a notification loop runs.
 */
package app.exec;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.crypto2.StringDecoder2;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    public interface Listener2 {
        void onBecameForeground();

        void onBecameBackground();
    }

    public CopyOnWriteArrayList<Listener2> listeners;
    public AtomicBoolean started = new AtomicBoolean(false);
    public HashSet<WeakReference<Activity>> activities = new HashSet<WeakReference<Activity>>();
    public AtomicInteger startedCount = new AtomicInteger(0);

    // true until an activity resumes, and again once the app went to the background
    public boolean isForeground = true;

    public static ForegroundTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ForegroundTracker() {
        new CopyOnWriteArrayList<Listener2>();
        listeners = new CopyOnWriteArrayList<Listener2>();
    }

    public void init(Application application) {
        // getAndSet makes registration happen at most once, even when init is called from several
        // threads.
        if (started.getAndSet(true)) {
            // already initialized
            return;
        }

        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public final void notifyForeground() {
        for (Listener2 l : listeners) {
            l.onBecameForeground();
        }
    }

    public final void notifyBackground() {
        for (Listener2 l : listeners) {
            l.onBecameBackground();
        }
    }

    public void addListener(Listener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Weak references keep this set from holding on to destroyed activities.
        activities.add(new WeakReference<Activity>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref != null && ref.get() == activity) {
                activities.remove(ref);
                // Stopping right after the removal keeps the loop from advancing the HashSet
                // iterator after the set changed, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WeakReference<Activity> wimm = null;
        if (activity != null) {
            if (!activity.getClass().getName().contains(StringDecoder2.decryptString(new byte[]{}, 141))) {
                wimm = new WeakReference<Activity>(activity);
            }
        }
        wimm = new WeakReference<Activity>(activity);
        // Clearing the flag before notifying means later resumes stay silent until a background
        // transition sets it again.
        if (isForeground) {
            isForeground = false;
            notifyForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // For example, moving from one activity to another starts the new one before stopping the
        // old one, so the count goes 1, 2, 1 and never hits zero, and no background event fires.
        if (!isForeground && startedCount.get() == 0) {
            isForeground = true;
            notifyBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onTrimMemory(int level) {
        // A second path to the background event for when the system reports the UI hidden; the
        // flag check keeps it from firing twice alongside onActivityStopped.
        if (level == TRIM_MEMORY_UI_HIDDEN && !isForeground) {
            isForeground = true;
            notifyBackground();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public static class InstanceHolder {

        /**
         * Built when InstanceHolder is first loaded, which happens on the first getInstance call.
         */
        public static final ForegroundTracker INSTANCE;


        static {
            INSTANCE = new ForegroundTracker();
        }
    }
}
