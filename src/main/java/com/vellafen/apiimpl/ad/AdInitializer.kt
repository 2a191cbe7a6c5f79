/*
 * Startup step that registers an activity lifecycle observer, gives the ad loader a callback
 * object, and, only if the manager dispatcher is already initialized, sends one debug flag to the
 * native layer and to Utils.
 */
package com.vellafen.apiimpl.ad

import app.ads.loader.AdLoader
import app.autosize.AppStarter
import app.storage.AppContextHolder
import app.ad.loader.ActivityLifecycleObserver
import app.ad.loader.AdLoader as AdLoaderCallback
import app.ads.core.ManagerDispatcher
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.core.kinetic.jni.ADNative
import app.startup.StartupInitializer

class AdInitializer : StartupInitializer() {

    override fun init() {
        AppContextHolder.application
            .registerActivityLifecycleCallbacks(ActivityLifecycleObserver.getInstance())
        AdLoader.getInstance().setValue(AdLoaderCallback())
        if (ManagerDispatcher.isInitialized()) {
            val enabled = AppStarter.accessor.isEnabled
            // Both setters take an Int, so true becomes 1 and false becomes 0, and both receive
            // the same value.
            val isDebug = if (enabled) 1 else 0
            ADNative.setDebug(isDebug)
            Utils.setDB(isDebug)

        }
    }
}
