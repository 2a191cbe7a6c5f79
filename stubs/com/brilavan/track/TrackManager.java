// Stand-in for the vigame SDK's TrackManager (a service module of the native ad/analytics SDK that no
// registry serves). It takes the lifecycle calls the app forwards and does nothing with them.
package com.brilavan.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app, Context base) {}
    public void applicationOnCreate(Application app) {}
    public void activityOnCreate(Activity act) {}
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
    public void init() {}

    private int activeFlag;

    /** The activation flag the engine reports; 0 while nothing is known. */
    public int getActiveFlag() { return activeFlag; }

    public void setActiveFlag(int flag) { activeFlag = flag; }
}
