/*
 * Sets up the application's startup and hands lifecycle events to AppLifecycleManager. attach runs
 * first: it calls the onPostInit hook and then the onPreInit hook. It then registers an activity
 * counter and wraps it as the Marker status. Next it builds the AppComponent with an AppModule
 * holding this initializer and that status, and gives the component to ApplicationHolder.
 * initialize then works out the process name, installs the RxJava error handler and starts the
 * manager. release, stop and onStatusChanged each just forward to the same manager.
 */
package app.lifecycle.scope

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.device.utils.ProcessNameHelper
import app.di.AppComponent
import app.di.AppModule
import app.lifecycle.scope.manager.AppLifecycleManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins

open class AppInitializer(val application: Application) {

  private lateinit var appStatus: Marker

  open fun onStatusChanged(status: Int) {
    AppLifecycleManager.manager.onStatusChanged(application, status)
  }

  open fun initialize() {
    val currentProcessName: String = ProcessNameHelper.getCurrentProcessName()
    val isSubprocess = ProcessNameHelper.isSubprocessName(currentProcessName)
    // The handler is installed before the process check and the manager start, so RxJava errors
    // that reach the global handler from then on go to PreInitCallback.
    RxJavaPlugins.setErrorHandler(PreInitCallback())

    // Subprocesses skip the checkProcessName hook, so the flag passed to it is always false.
    if (!isSubprocess) {
      checkProcessName(currentProcessName, isSubprocess)
    }

    AppLifecycleManager.manager.start(application)
  }

  open fun release() {
    AppLifecycleManager.manager.release(application)
  }

  open fun attach(context: Context?) {
    onPostInit()
    onPreInit()
    val activityCounter = ActivityCounter()
    application.registerActivityLifecycleCallbacks(activityCounter)
    // appStatus is a lateinit field assigned only here, and it must be set before AppModule is
    // built because the module receives it.
    appStatus = StatusDetectorAdapter(activityCounter)
    val builder = AppComponent.builder()
    builder.setModule(AppModule(this, appStatus))
    val appComponent = builder.build()
    ApplicationHolder.initialize(appComponent)
    // A null context skips only the manager attach; the component is still built and registered.
    context?.also {
      AppLifecycleManager.manager.attach(application, it)
    }
  }

  open fun stop() {
    AppLifecycleManager.manager.stop(application)
  }

  open fun onPreInit() {

  }

  open fun onPostInit() {

  }

  open fun checkProcessName(processName: String, isSubprocess: Boolean) {

  }

  /**
   * Activity计数器
   * 统计已创建的和处于前台的Activity数量
   */
  class ActivityCounter : Application.ActivityLifecycleCallbacks {

    private var createdCount = 0
    private var resumedCount = 0

    override fun onActivityPaused(activity: Activity) {
      resumedCount--
    }

    override fun onActivityResumed(activity: Activity) {
      resumedCount++
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
      // The pre-decrement means the branch runs when the destroyed activity was the last created
      // one, e.g. a count of 1 becomes 0.
      if (--createdCount == 0) {
        val reactionDuration = System.currentTimeMillis()
      }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
      createdCount++
    }
  }

  class StatusDetectorAdapter(detector: ActivityCounter) : Marker

}
