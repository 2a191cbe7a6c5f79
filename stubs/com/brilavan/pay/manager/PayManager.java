// Stand-in for the vigame SDK's PayManager (billing, not rebuilt; nothing is ever paid here):
// it takes the lifecycle calls the app forwards and does nothing with them.
package com.brilavan.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app, Context base) {}
    public void applicationOnCreate(Application app) {}
    public void activityOnCreate(Activity act) {}
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
}
