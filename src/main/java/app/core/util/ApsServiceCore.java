package app.core.util;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The engine of the location service: hands on to the service core of the AMap location SDK
 * (com.amap.api:location, whose core class is com.loc.f), as its own APSService does.
 */
public class ApsServiceCore {
    private final com.loc.f core;

    public ApsServiceCore(Context context) {
        core = new com.loc.f(context);
    }

    public void onCreate() {
        core.a();
    }

    public IBinder onBind(Intent intent) {
        return core.a(intent);
    }

    public void onDestroy() {
        core.c();
    }
}
