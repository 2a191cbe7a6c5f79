/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the callbacks they need.
 */
package app.lifecycle.scope

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

  override fun onActivityPaused(activity: Activity) {

  }

  override fun onActivityResumed(activity: Activity) {

  }

  override fun onActivityStarted(activity: Activity) {

  }

  override fun onActivityDestroyed(activity: Activity) {

  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

  }

  override fun onActivityStopped(activity: Activity) {

  }

  /**
   * bundle is null when the activity starts fresh without saved state.
   */
  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

  }

}
