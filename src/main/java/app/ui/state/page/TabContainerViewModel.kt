/*
 * Produces a tab's Fragment and hands it to a SingleConsumer as a Result2. loadData chooses
 * between two paths: a URL equal to one decoded string goes to fetchFragment, which asks
 * PageNavigator for a page right away; any other URL starts a coroutine that runs loadDataSync.
 * loadDataSync looks up the tab through TabManager, awaits its fragment, and turns a missing tab,
 * a null fragment or a thrown error into a failure.
 */
package app.ui.state.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.tabs.TabManager
import app.ui.navigation.PageNavigator
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.launch

class TabContainerViewModel : ViewModel() {

    fun loadData(activity: FragmentActivity, url: String, callback: SingleConsumer<Result2<Fragment>>) {
        if (url == StringDecoder2.decryptString(byteArrayOf(), 147)) {
            fetchFragment(activity, url, callback)
        } else {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the
            // callback is not called if that happens before loading ends.
            activity.lifecycleScope.launch {
                callback.accept(loadDataSync(activity, url))
            }
        }
    }

    fun fetchFragment(
        activity: FragmentActivity,
        url: String,
        callback: SingleConsumer<Result2<Fragment>>
    ) {
        val nav = PageNavigator.getInstance().openFragment(0, StringDecoder.decryptString(byteArrayOf(), 188))
        // A null from openFragment becomes a failure rather than reaching the callback.
        callback.accept(nav?.let { Result2.success(it) } ?: Result2.failure(StringDecoder2.decryptString(
            byteArrayOf(), 106)))
    }

    /**
     * 执行标签的页面加载
     */
    suspend fun loadDataSync(activity: FragmentActivity, type: String): Result2<Fragment> {
        val result = run {
            val tab = TabManager.findTabByType(type)
            if (tab == null) {
                // return@run leaves only the run block, so this failure becomes result.
                return@run Result2.failure(
                    StringDecoder.decryptString(byteArrayOf(), 227)
                )
            }
            val fragment = TabManager.createFragment(activity, tab)
            try {
                val finalFragment = fragment.await() ?: return@run Result2.failure(
                    StringDecoder.decryptString(byteArrayOf(), 53),
                )
                Result2.success(finalFragment)
            } catch (e: Throwable) {
                // Any Throwable from the await is logged and reported as a failure instead of
                // propagating.
                e.printStackTrace()
                Result2.failure(
                    StringDecoder.decryptString(byteArrayOf(), 50)
                )
            }
        }
        return result ?: Result2.failure(StringDecoder.decryptString(byteArrayOf(), 27))
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            StringDecoder2.decryptString(byteArrayOf(), 135)
        }
    }
}
