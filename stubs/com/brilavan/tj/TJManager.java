// Stand-in for the vigame SDK's TJManager (a service module of the native ad/analytics SDK that no
// registry serves). It takes the lifecycle calls the app forwards and does nothing with them.
package com.brilavan.tj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app, Context base) {}
    public void applicationOnCreate(Application app) {}
    public void activityOnCreate(Activity act) {}
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
    public void init(Context context) {}

    public void event(Context context, String id, java.util.Map<String, ?> values) {}
}
