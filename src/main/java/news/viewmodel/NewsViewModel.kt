/*
 * Builds the Fragment for a tab type by looking up its tab config and having TabManager create it,
 * wrapping the outcome in Result2. loadData runs loadDataSync on the activity's lifecycle scope
 * and passes the result to a callback. registerCallbacks attaches a lifecycle tracker to the
 * application, and onCleared detaches that same instance.
 */
package news.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.viewmodel.BaseViewModel
import app.lifecycle.scope.AppContextProvider
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.tabs.TabManager
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.web.dialog.events.ActivityLifecycleTracker
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.launch

class NewsViewModel : BaseViewModel() {

    /**
     * Lazy, so registration and removal share one tracker instance.
     */
    private val callbacks by lazy { ActivityLifecycleTracker() }

    fun loadData(activity: FragmentActivity, tabType: String, callback: SingleConsumer<Result2<Fragment>>) {
        // The coroutine is tied to the activity lifecycle, so if the activity is destroyed first,
        // the callback is never called.
        activity.lifecycleScope.launch {
            val result = loadDataSync(activity, tabType)
            callback.accept(result)
        }
    }

    fun registerCallbacks() {
        AppContextProvider.getApplication().registerActivityLifecycleCallbacks(callbacks)
    }

    suspend fun loadDataSync(activity: FragmentActivity, tabType: String): Result2<Fragment> {
        // 获取标签配置
        val tab = TabManager.findTabByType(tabType)
        // An unknown tab type gives a failure without trying creation.
        val result: Result2<Fragment>? = if (tab == null) {
            Result2.failure(message = StringDecoder.decryptString(byteArrayOf(), 81))
        } else {
            try {
                // 通过TabManager创建Fragment
                val fragment = TabManager.createFragment(activity, tab).await()
                if (fragment != null) {
                    Result2.success(fragment)
                } else {
                    Result2.failure(message = StringDecoder.decryptString(byteArrayOf(), 167))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // The exception's message is appended to the failure text.
                Result2.failure(message = StringDecoder2.decode(byteArrayOf(), 139) + e.message)
            }
        }
        return result ?: Result2.failure(message = StringDecoder2.decode(byteArrayOf(), 3))
    }

    override fun onCleared() {
        // Removes the same tracker that registerCallbacks added.
        AppContextProvider.getApplication().unregisterActivityLifecycleCallbacks(callbacks)
        super.onCleared()
    }
}
