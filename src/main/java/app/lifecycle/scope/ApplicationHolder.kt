/*
 * Keeps one app component for the whole process and lets any caller reach it, its Application, or
 * that Application as a Context or string source. Every accessor in ApplicationAccess goes through
 * appComponent, which reads the single field in ApplicationHolder, so subclass objects never hold
 * their own copy. ApplicationHolder.initialize must run before the first access, or every accessor
 * throws IllegalStateException.
 */
package app.lifecycle.scope

import android.app.Application
import android.content.Context
import app.di.AppProvider

/**
 * The application and its component, handed in once by [AppInitializer.attach]. Callers reach
 * them under several names ([ApplicationHolder], [AppContextProvider] and its nested holder,
 * [ScopeUtils.Default]) and call forms, all backed by this one component.
 */
open class ApplicationAccess internal constructor() {

    fun appComponent(): AppProvider =
        ApplicationHolder.component ?: throw IllegalStateException("the app component is not built yet")

    fun getInstance(): AppProvider = appComponent()

    /**
     * The JvmName stops this getter clashing with getInstance() on the JVM; application, context
     * and appContext are renamed for the same reason.
     */
    @get:JvmName("instanceValue")
    val instance: AppProvider get() = appComponent()

    fun applicationHolder(): AppProvider = appComponent()

    val applicationHolder: AppProvider get() = appComponent()

    fun getApplication(): Application = appComponent().getApplication()

    @get:JvmName("applicationValue")
    val application: Application get() = getApplication()

    fun application(): Application = getApplication()

    fun get(): Application = getApplication()

    fun getApp(): Application = getApplication()

    fun currentApplication(): Application = getApplication()

    fun getContext(): Context = getApplication()

    @get:JvmName("contextValue")
    val context: Context get() = getApplication()

    fun context(): Context = getApplication()

    fun getAppContext(): Context = getApplication()

    @get:JvmName("appContextValue")
    val appContext: Context get() = getApplication()

    fun appContext(): Context = getApplication()

    fun getString(resId: Int): String = getApplication().getString(resId)
}

object ApplicationHolder : ApplicationAccess() {
    /**
     * Volatile so that a component set on one thread is seen by readers on others; calling
     * initialize again replaces it.
     */
    @Volatile
    internal var component: AppProvider? = null

    val isInitialized: Boolean get() = component != null

    @JvmStatic
    fun initialize(component: AppProvider) {
        this.component = component
    }
}
