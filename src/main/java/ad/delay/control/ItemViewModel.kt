package ad.delay.control

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.cache.offline.model.Step
import app.cache.store3.CacheFacade
import app.media.model.SingleConsumer
import com.core.scene.impl.ui.popup.ad.tracker.PopupAdTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.scene.flow.SceneParams
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.scenes.impl.ui.popup.manager.tasks.PopupScenesManager

/**
 * The model that the pages of one pop-up scene share through their activity: the scene shown
 * ([callback], picked from [PopupScenesManager] by the route's [SceneParams]), its texts, the
 * event parameters, and the state of its clean-up lines.
 */
class ItemViewModel : ViewModel() {

    lateinit var callback: PopupScene
        private set

    var params: Map<String, String> = emptyMap()
        private set

    val extras: Map<String, String> get() = params

    /** Takes the route's parameters; false when they name no registered scene. */
    fun setSceneParams(sceneParams: SceneParams?): Boolean {
        val scene = sceneParams?.let { PopupScenesManager.getInstance().getScene(it.sceneId) } ?: return false
        callback = scene
        this.sceneParams = sceneParams
        params = sceneParams.buildParams()
        return true
    }

    private var sceneParams: SceneParams? = null

    /** The step of the page's run (1 first page, 2 clean-up lines, 3 ad, 4 result page, 5 ad). */
    var step = 0
        private set

    fun setStep(value: Int) {
        step = value
    }

    class SceneConfig(private val eventName: String, private val buttonEnabled: Boolean) {
        fun getEventName(): String = eventName
        fun isButtonEnabled(): Boolean = buttonEnabled
    }

    /** Events go under the route's flow name; the route's enabled flag shows the close buttons. */
    fun getSceneConfig(): SceneConfig = SceneConfig(sceneParams?.sceneTag.orEmpty(), sceneParams?.sceneFlag == true)

    /** The scene gives the pages of each step. */
    fun fragmentOf(): PopupScene = callback

    private var firstStep = true

    /** Step 1: the first page, once; step 2: the clean-up lines, when the scene has some (they start here). */
    fun isCheckPassed(): Boolean = when (step) {
        1 -> firstStep
        2 -> lines().isNotEmpty().also { if (it) runLines() }
        else -> false
    }

    fun clearFirstStep() {
        firstStep = false
    }

    private fun lines(): List<Step> = callback.getTaskData()?.items.orEmpty()

    private var linesJob: Job? = null
    private var linesDone: Boolean? = null

    /** Runs the lines one by one (state 2 while running, 3 done), then closes the clean-up page. */
    private fun runLines() {
        if (linesJob != null) return
        val list = lines()
        items.value = list
        linesJob = viewModelScope.launch {
            var ok = true
            list.forEachIndexed { i, line ->
                line.state = 2
                position.value = i
                ok = line.action() && ok
                line.state = 3
                position.value = i
            }
            linesDone = ok
            result.value = Outcome(ok)
            closeCallbacks.toList().forEach { it(true) }
            closeCallbacks.clear()
        }
    }

    fun isCheckPassedThird(): Boolean = !sceneParams?.stepAd3.isNullOrEmpty()

    fun showAd(activity: Activity, onStatus: (AdStatus?) -> Unit) = showFullAd(activity, sceneParams?.stepAd3, onStatus)

    private var fourth = false

    /** The result page follows unless the clean-up lines failed. */
    fun checkFourth() {
        fourth = linesDone != false
    }

    fun isCheckPassedFourth(): Boolean = fourth

    fun checkFifth(): Boolean = !sceneParams?.stepAd4.isNullOrEmpty()

    fun showAdStatus(activity: Activity, onStatus: (AdStatus?) -> Unit) = showFullAd(activity, sceneParams?.stepAd4, onStatus)

    private fun showFullAd(activity: Activity, name: String?, onStatus: (AdStatus?) -> Unit) {
        if (name.isNullOrEmpty() || activity !is LifecycleOwner) return onStatus(AdStatus.NO_AD)
        AdLoader.getInstance().loadAdForActivity(name, activity, activity, object : SingleConsumer<AdEvent<AdSlot2>> {
            override fun accept(event: AdEvent<AdSlot2>?) {
                if (event?.status == AdStatus.SHOW_SUCCESS) PopupAdTracker.get().markAdShown()
                onStatus(event?.status)
            }
        })
    }

    /** The first step's ad, in the page's top frame. */
    fun attach(activity: Activity, frame: ViewGroup) {
        val name = sceneParams?.stepAd1
        if (name.isNullOrEmpty() || activity !is LifecycleOwner) return
        AdLoader.getInstance().loadAdIntoView(name, frame, activity, object : SingleConsumer<AdEvent<AdSlot2>> {
            override fun accept(event: AdEvent<AdSlot2>?) {}
        })
    }

    /** The page went to the background with the screen on: it is brought back to the front. */
    fun bindTo(activity: Activity) {
        activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    fun clearCache() {
        CacheFacade.remove(config.cacheKey)
    }

    fun onButtonClick(activity: Activity) {
        activity.finish()
    }

    fun release() {
        linesJob?.cancel()
        closeCallbacks.clear()
    }

    class Config(val delaySeconds: Int, val cacheKey: String)

    /** The first page closes itself after [Config.delaySeconds]; [Config.cacheKey] keys its clicks. */
    val config: Config get() = Config(PRE_PAGE_SECONDS, CACHE_PREFIX + callback.state.index)

    class Content(val title: CharSequence, val subtitle: CharSequence, val buttonText: CharSequence, val shouldDismiss: Boolean)

    class Entry(val iconRes: Int, val content: Content)

    /** The first page's texts: the scene's art and its state's title, text and button. */
    val item: Entry
        get() = callback.state.let {
            Entry(callback.getSceneType(), Content(it.title, it.text, it.button, true))
        }

    class Outcome(val isOk: Boolean?)

    private val items = MutableLiveData<List<Any>>()
    private val position = MutableLiveData<Int?>()
    private val result = MutableLiveData<Outcome>()
    private val closeCallbacks = mutableListOf<(Boolean) -> Unit>()

    fun getItems(): LiveData<List<Any>> = items
    fun getPosition(): LiveData<Int?> = position
    fun getResultLiveData(): LiveData<Outcome> = result

    /** Told when the clean-up lines end; at once when they have ended already. */
    fun addCallback(callback: (Boolean) -> Unit) {
        if (linesDone != null) callback(true) else closeCallbacks += callback
    }

    class Repository(private val key: String) {
        fun cacheKey(): String = key
    }

    val repository: Repository get() = Repository(config.cacheKey)

    private companion object {
        const val PRE_PAGE_SECONDS = 3
        const val CACHE_PREFIX = "popup_scene_"
    }
}
