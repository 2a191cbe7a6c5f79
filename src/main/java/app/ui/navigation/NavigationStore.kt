/*
 * Keeps a lazily created single store that publishes page configuration through LiveData and maps
 * route strings to lifecycle listeners. currentEntry reads the data inside the latest posted
 * result. The limit is not held here but in the shared LimitHolder, which each new store resets
 * when it is built.
 */
package app.ui.navigation

import app.holder2.LimitHolder
import androidx.lifecycle.MutableLiveData
import app.media.model.Result2
import app.share.model.AppConfig2
import app.share.model.LifecycleListener
import app.util.crypto2.StringDecoder
import java.util.LinkedHashMap

class NavigationStore {
    companion object {
        val instance: NavigationStore by lazy { NavigationStore() }

        init {
            StringDecoder.decode(byteArrayOf(), 162)
        }

        fun current(): NavigationStore = instance
    }

    /**
     * currentEntry is null both before any value is posted and when the posted result carries null
     * data.
     */
    private val pageData = MutableLiveData<Result2<AppConfig2?>>()

    val data: MutableLiveData<Result2<AppConfig2?>>
        get() = pageData

    val currentEntry: AppConfig2?
        get() = pageData.value?.data

    /**
     * Putting an existing route replaces its listener but keeps its first insertion position.
     */
    private val routes: MutableMap<String, LifecycleListener> = LinkedHashMap()

    var enabled: Boolean = false
    val active: Boolean = true
    val timeoutMillis: Long = 180000L
    var level: Int = 1
    val count: Int = 0
    var maxRetries: Int = 3

    init {
        LimitHolder.instance.reset()
    }

    /**
     * Because the limit lives in LimitHolder, getLimit returns whatever value any caller set last.
     */
    fun withLimit(limit: Int) = apply { LimitHolder.instance.limit = limit }
    fun getLimit(): Int = LimitHolder.instance.limit


    fun putRoute(route: String, listener: LifecycleListener) = apply {
        routes[route] = listener
    }

    fun getRoute(route: String) = routes[route]
}
