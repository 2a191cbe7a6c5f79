/*
 * An abstract AppInitializer that a concrete app subclasses to supply its IntentHandler and
 * AppInfo. Plug-in classes are found through manifest meta-data and built by reflection during
 * attach, so they are registered with AppLifecycleManager before the base attach runs. initialize
 * loads ARouter's route tables before the base initialisation, and only then starts activity
 * tracking and AppInfo. of() recovers the instance from any Context through its Application.
 */
package app.base.init

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import ads.sdk.PluginConfig
import app.core.info.AppInfo
import app.intent.dispatch.IntentHandler
import app.lifecycle.scope.AppBase
import app.lifecycle.scope.AppInitializer
import app.lifecycle.scope.manager.AppLifecycleManager
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app's start-up base: starts the router, joins the module plug-ins (the IAppCallback classes that the manifest's
 * application meta-data names with the value "IAppCallback") to the lifecycle manager before
 * the component is attached, initialises the app's identity provider ([getSettings]) once the
 * plug-ins have run, and keeps the [IntentHandler] that the start screen hands the launch intent to.
 */
abstract class BaseApp(app: Application) : AppInitializer(app) {

    /** Where the start screen goes once it is done, created once by [createLogger]. */
    val intentHandler: IntentHandler by lazy { createLogger() }

    override fun attach(context: Context?) {
        // The plug-ins are registered ahead of super.attach, so the manager already holds them
        // whenever the base attach runs.
        AppLifecycleManager.manager.register(*loadCallbacks().toTypedArray())
        super.attach(context)
    }

    private fun loadCallbacks(): List<IAppCallback> {
        // When there is no meta-data bundle the app simply has no plug-ins; this is not an error.
        val meta = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
            ?: return emptyList()
        // Each meta-data key is a class name and its value is the marker "IAppCallback"; values
        // that are not strings never equal it. Only a missing class is tolerated. A class without
        // a no-arg constructor, or one that is not an IAppCallback, throws and stops attach.
        return meta.keySet().filter { meta.getString(it) == CALLBACK }.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance() as IAppCallback
            } catch (e: ClassNotFoundException) {
                // A module left out of this build: the app starts without its plug-in.
                Log.w("BaseApp", "plug-in not in this build: $name")
                null
            }
        }
    }

    override fun initialize() {
        // The pages are reached by route, so the router is ready before any plug-in runs.
        ARouter.init(application)
        addRouteTables()
        // The route tables must be in place before super.initialize. getSettings().init runs only
        // after that and after the activity tracker is registered.
        super.initialize()
        ActivityTracker.getInstance().register(application)
        getSettings().init(application)
    }

    /**
     * The route tables that the build writes from the @Route annotations. On a device ARouter finds
     * them by scanning the app's dex files; where there are none (a JVM run) they are added here.
     */
    private fun addRouteTables() {
        // Both root tables fill one map from group name to group class. If either root class is
        // missing, the method returns and adds no group at all, not even the groups of the one
        // that was found.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        try {
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app")
                .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
            // ARouter's own table (its interceptor service), which the scan finds in ARouter's classes.
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
                .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
        } catch (e: ClassNotFoundException) {
            return
        }
        // Each group class is instantiated through its no-arg constructor and handed to ARouter.
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getDeclaredConstructor().newInstance()) }
        // ARouter's init looked its interceptor service up before these tables were in (without it
        // every activity route fails): look it up again, as the init does.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    abstract fun createLogger(): IntentHandler

    abstract fun getSettings(): AppInfo

    /** The ad plug-in's configuration: the app's main screen and its splash art. */
    open fun getUserInfo(): PluginConfig? = null

    open fun getBaseUrl(): String? = null

    companion object {
        private const val CALLBACK = "IAppCallback"

        /** The running app's BaseApp, reached through its Application. */
        @JvmStatic
        fun of(context: Context): BaseApp? =
            (context.applicationContext as? AppBase)?.component as? BaseApp
    }
}
