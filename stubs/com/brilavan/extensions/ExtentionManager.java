// Stand-in for the vigame SDK's ExtentionManager (a service module of the native ad/analytics SDK that no
// registry serves). It takes the lifecycle calls the app forwards and does nothing with them.
package com.brilavan.extensions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ExtentionManager {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app) {}
    public void applicationOnCreate(Application app) {}
    public void activityOnCreate(Activity act) {}
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
    public void init() {}
}
