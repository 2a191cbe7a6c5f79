/*
 * Replaces App.onCreate under Robolectric: the shadow's onCreate first has Launcher start the
 * app's providers, then calls App's own onCreate through a reflector.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.cc.run.app.App;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android creates an app's content providers (androidx.startup's initializers among them) before
 * Application.onCreate; Robolectric creates them only when first used (robolectric issue 8461).
 * This shadow of App, named in robolectric.properties, creates them first, then runs App.onCreate.
 */
@Implements(value = App.class, isInAndroidSdk = false)
public class ShadowApp extends org.robolectric.shadows.ShadowApplication {
    /**
     * The App instance being created.
     */
    @RealObject private App app;

    @Implementation
    protected void onCreate() {
        Launcher.startProviders(app);
        // @Direct reaches App's own onCreate and not this shadow again, which would call itself
        // for ever.
        reflector(AppReflector.class, app).onCreate();
    }

    @ForType(App.class)
    interface AppReflector {
        @Direct
        void onCreate();
    }
}
