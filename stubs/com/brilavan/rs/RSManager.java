// Stand-in for the vigame SDK's RSManager (a service module of the native ad/analytics SDK that no
// registry serves). It takes the lifecycle calls the app forwards and does nothing with them.
package com.brilavan.rs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class RSManager {
    private static final RSManager INSTANCE = new RSManager();

    public static RSManager getInstance() { return INSTANCE; }

    public void applicationAttachBaseContext(Application app, Context base) {}
    public void applicationOnCreate(Application app) {}
    public void activityOnCreate(Activity act) {}
    public void activityOnResume(Activity act) {}
    public void activityOnPause(Activity act) {}
    public interface oOOooOo { void oOOooOo(); }

    private oOOooOo listener;

    public void setResultListener(oOOooOo l) { listener = l; }

    /** The real module reports when its resources are ready; here they always are. */
    public void init() { if (listener != null) listener.oOOooOo(); }
}
