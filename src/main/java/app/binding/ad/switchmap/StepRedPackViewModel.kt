/*
 * The step pages share one config and two LiveData streams. queryAdAvailability resets progress
 * and the result, requests stepAd2, and finishes through publishResult. publishResult posts
 * progress 100 and the result, then hands the result to at most one waiting listener.
 * subscribeResult lets a step get that result whether it asks before or after the result arrives.
 * requestAd plays stepAd2 and showRedPackAd loads stepAd1 into a container; when its id is empty,
 * neither one calls the ad code.
 */
package app.binding.ad.switchmap

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ad.launcher.AdController
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.lifecycle.scope.AppContextProvider
import app.media.model.SingleConsumer
import com.tz.gg.pipe.AdsException
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import scenes.model.SceneConfig

/**
 * State of the step red-pack page (StepRedPackFragment), shared through the activity with its
 * steps: the pre page, the opening page (progress and ad result) and the award page.
 * stepAd1 is the ad shown in the page, stepAd2 the red-pack ad played between opening and award.
 */
class StepRedPackViewModel : ViewModel() {

    /** Whether the red-pack ad could be had; null while it is being asked for. */
    data class AdResult(val data: Boolean?)

    private var config: SceneConfig? = null

    /**
     * The getter is renamed on the JVM because its default name, getRedPack, would clash with the
     * getRedPack function below.
     */
    val redPack: SceneConfig?
        @JvmName("redPackValue") get() = config

    fun getRedPack(): SceneConfig? = config

    fun setRedPack(value: SceneConfig?) {
        config = value
    }

    /** Opening progress in percent. */
    val progress = MutableLiveData<Int>()

    val adResult = MutableLiveData<AdResult>()

    private var resultListener: ((AdResult) -> Unit)? = null

    /** The opening's result once published, before the posted value may have been delivered. */
    private var lastResult: AdResult? = null

    /** Forgets the last opening: progress, ad result and the waiting listener. */
    fun reset() {
        // These use setValue, not postValue, so reset and queryAdAvailability must run on the main
        // thread. publishResult posts its values instead, so it may run on an ad callback's
        // thread.
        progress.value = 0
        adResult.value = AdResult(null)
        lastResult = null
        resultListener = null
    }

    /** Throws AdsException(1006) when the device is locked or the screen is off. */
    fun checkRedPackReady(activity: FragmentActivity) {
        val app = AppContextProvider.getApplication()
        val keyguardManager = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardLocked) {
            throw AdsException(1006, "keyguard locked")
        }
        val powerManager = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isScreenOn) {
            throw AdsException(1006, "screen off")
        }
        // The checks run in this order, so a locked device reports "keyguard locked" even when its
        // screen is also off. All three failures use code 1006.
        if (activity.isFinishing) {
            throw AdsException(1006, "activity finishing")
        }
    }

    /** A red pack to open was handed in. */
    fun hasRedPackCode(): Boolean = config != null

    /** The red pack names an ad to play before the award. */
    fun hasRedPackId(): Boolean = !config?.stepAd2.isNullOrEmpty()

    /**
     * Asks for the red-pack ad; the answer ends the opening: progress 100 and an AdResult
     * (true when an ad came), handed to the listener of [subscribeResult].
     */
    fun queryAdAvailability() {
        progress.value = 0
        adResult.value = AdResult(null)
        lastResult = null
        val adId = config?.stepAd2
        // With no ad id the result is false straight away, without any request, and progress still
        // goes to 100.
        if (adId.isNullOrEmpty()) {
            publishResult(false)
            return
        }
        // Any status other than ERROR counts as an ad being available.
        AdController.requestAd(adId, SingleConsumer<AdEvent<AdSlot2>> { event ->
            publishResult(event.status != AdStatus.ERROR)
        })
    }

    private fun publishResult(available: Boolean) {
        progress.postValue(100)
        val result = AdResult(available)
        adResult.postValue(result)
        // Stored at once because the posted value reaches adResult.value only later, and
        // subscribeResult reads this field first.
        lastResult = result
        val listener = resultListener ?: return
        // The field is cleared before the call, so the listener runs once even if it subscribes
        // again from inside the call.
        resultListener = null
        listener(result)
    }

    /** Calls [listener] once with the opening's result: now if it is known, else when it comes. */
    fun subscribeResult(listener: (AdResult) -> Unit) {
        // Example: after publishResult(true), lastResult is AdResult(true) and the listener runs
        // at once. While the result is pending, data is null, so the listener waits and replaces
        // any listener that was already waiting.
        val known = lastResult ?: adResult.value
        if (known?.data != null) {
            listener(known)
        } else {
            resultListener = listener
        }
    }

    /** Plays the red-pack ad; [onStatus] gets each of its statuses. */
    fun requestAd(activity: FragmentActivity, onStatus: (AdStatus) -> Unit) {
        val adId = config?.stepAd2
        // An empty id reports ERROR once, straight away, without asking AdController.
        if (adId.isNullOrEmpty()) {
            onStatus(AdStatus.ERROR)
            return
        }
        AdController.showAd(activity, adId, SingleConsumer<AdStatus> { status -> onStatus(status) })
    }

    /** Shows the page's ad (stepAd1) in [container]. */
    fun showRedPackAd(activity: FragmentActivity, container: ViewGroup) {
        val adId = config?.stepAd1
        if (adId.isNullOrEmpty()) return
        // The page ad's events are ignored.
        AdLoader.getInstance().loadAdIntoView(adId, container, activity, SingleConsumer<AdEvent<AdSlot2>> { })
    }
}
