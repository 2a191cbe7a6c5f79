package resultListener

import android.app.Application
import app.res.ids7.resource.LifecycleDelegate
import app.lifecycle.scope.ApplicationHolder
import androidx.lifecycle.ViewModel

abstract class LifecycleViewModel : ViewModel() {

    // Created on first use; registered so it is disposed together with this view model.
    protected val lifecycleDelegate: LifecycleDelegate by lazy {
        LifecycleDelegate().also { disposable ->
            addCloseable(AutoDisposable(disposable))
        }
    }

    /**
     * Reads the application from ApplicationHolder instead of a constructor argument, so
     * subclasses keep a no-argument constructor.
     */
    fun getApplication(): Application {
        return ApplicationHolder.getApplication()
    }
}
