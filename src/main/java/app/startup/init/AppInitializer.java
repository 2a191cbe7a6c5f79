/*
 * getInstance casts the SingletonBase instance kept for this class. init only passes the
 * Application on to PrefsUtil.init.
 */
package app.startup.init;

import android.app.Application;

import app.core.base.SingletonBase;
import app.core.util2.PrefsUtil;

/** The core's start-up step at application create: opens the settings store the SDK classes read. */
public class AppInitializer extends SingletonBase {

    public static AppInitializer getInstance() {
        return (AppInitializer) getInstance(AppInitializer.class);
    }

    public void init(Application application) {
        PrefsUtil.init(application);
    }
}
