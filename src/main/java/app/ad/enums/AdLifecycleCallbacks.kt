/*
 * Decides, as activities resume, whether to show an ad placement and marks the app as having left
 * the foreground when activities stop. onActivityResumed asks tryShowAd for a verdict and, for a
 * FragmentActivity, passes the activity to AdController.showAd. Then any resumed activity that is
 * not IStart clears isAdAllowed. onActivityStopped sets it again only once ApiActivityMonitor
 * reports the app out of the foreground, and then records lastStopTime. Each outcome is logged
 * through Logger.logError, and AdStatusConsumer reports show and click results to EventDispatcher.
 */
package app.ad.enums

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.launcher.AdController
import app.clock.util.EventDispatcher
import app.crash.Logger
import app.media.model.SingleConsumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.ApiActivityMonitor
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart

class AdLifecycleCallbacks: Application.ActivityLifecycleCallbacks{

    /**
     * Epoch milliseconds of the stop that set isAdAllowed; at 0, elapsedSinceStop is huge, so the
     * time check passes.
     */
    var lastStopTime: Long = 0
    /**
     * Starts true, so the first qualifying resume can show an ad before any stop has happened.
     */
    var isAdAllowed = true

    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 37)
        }

        /**
         * Kotlin's default lazy is synchronized, so every caller of instance shares one
         * AdLifecycleCallbacks.
         */
        private val lazyInstance = lazy {
            AdLifecycleCallbacks()
        }

        val instance: AdLifecycleCallbacks by lazyInstance
    }

    override fun onActivityPaused(activity: Activity) {

    }

    object AdStatusConsumer : SingleConsumer<AdStatus> {
        override fun accept(adStatus: AdStatus) {
            Logger.logError(
                question = StringDecoder.decode(byteArrayOf(), 188),
                answer = StringDecoder.decode(byteArrayOf(), 101) + adStatus
            )
            // Only SHOW_SUCCESS and CLICK reach EventDispatcher; every other status is logged and
            // nothing more.
            when (adStatus) {
                AdStatus.SHOW_SUCCESS -> EventDispatcher.reportError(message = StringDecoder.decode(byteArrayOf(), 97))
                AdStatus.CLICK -> EventDispatcher.reportError(message = StringDecoder2.decode(byteArrayOf(), 87))
                else -> {}
            }
        }
    }

    // True only when a non-start, non-ad activity resumes after the app was in background long enough and the ad is ready
    fun tryShowAd(activity: Activity) = when {
        // The branches are checked in order, and the first match decides; the time check sits
        // after the permission checks.
        activity is AdActivity -> false
        activity is IStart -> {
            Logger.logError(
                question = StringDecoder2.decode(byteArrayOf(), 17),
                answer = StringDecoder.decode(byteArrayOf(), 95)
            )
            false
        }

        activity !is IBase -> {
            Logger.logError(
                question = StringDecoder.decode(byteArrayOf(), 130),
                answer = StringDecoder.decode(byteArrayOf(), 91)
            )
            false
        }

        activity is IOutApp -> {
            Logger.logError(
                question = StringDecoder.decode(byteArrayOf(), 7),
                answer = StringDecoder2.decode(byteArrayOf(), 16)
            )
            false
        }

        !isAdAllowed -> {
            Logger.logError(
                question = StringDecoder.decode(byteArrayOf(), 90),
                answer = StringDecoder2.decode(byteArrayOf(), 89)
            )
            false
        }

        !hasBeenStoppedLongEnough() -> {
            Logger.logError(
                question = StringDecoder2.decode(byteArrayOf(), 188),
                answer = StringDecoder2.decode(byteArrayOf(), 236)
            )
            false
        }

        // The ad becomes true only here; after any earlier branch returns false, nothing is
        // requested.
        AdController.instance.isAdReady(placement = StringDecoder2.decode(byteArrayOf(), 199)) -> true
        else -> {
            Logger.logError(
                question = StringDecoder.decode(byteArrayOf(), 149),
                answer = StringDecoder.decode(byteArrayOf(), 138)
            )
            // Asks for an ad so that a later resume can find one ready.
            AdController.instance.requestAd(StringDecoder2.decode(byteArrayOf(), 166))
            false
        }
    }

    /**
     * Wall-clock difference in milliseconds; a clock change can make it negative, which fails the
     * check at 156.
     */
    val elapsedSinceStop: Long get() = System.currentTimeMillis() - lastStopTime

    fun attachFragmentListener(activity: FragmentActivity) {
        Logger.logError(
            question = StringDecoder.decode(byteArrayOf(), 216),
            answer = StringDecoder2.decode(byteArrayOf(), 12)
        )
        AdController.instance.showAd(
            activity, StringDecoder.decode(byteArrayOf(), 52), AdStatusConsumer
        )
    }

    override fun onActivityResumed(activity: Activity) {
        // Must run before isAdAllowed is cleared below, or the check at 84 would turn down every
        // non-IStart activity.
        val tryShowAd = tryShowAd(activity = activity)
        val activityTypeFlag = activity is FragmentActivity
        Logger.logError(
            question = StringDecoder.decode(byteArrayOf(), 203),
            answer = StringDecoder2.decode(byteArrayOf(), 246) + tryShowAd + StringDecoder.decode(byteArrayOf(), 50) + activityTypeFlag
        )

        if (tryShowAd && activityTypeFlag) {
            // The cast cannot fail, since activityTypeFlag already confirmed the type.
            attachFragmentListener(activity as FragmentActivity)
        }

        if (activity !is IStart) {
            // IStart activities leave the flag as it is, so an ad can still follow them.
            isAdAllowed = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Only the first stop after a clearing resume updates state; later stops keep lastStopTime
        // unchanged.
        if (!isAdAllowed) {
            // Stays false while another activity is still in the foreground, such as when moving
            // between screens.
            isAdAllowed = !ApiActivityMonitor.instance.isInForeground()
            lastStopTime = System.currentTimeMillis()
            if (isAdAllowed && activity is IBase && activity !is IOutApp) {
                // Preloads an ad for the next resume, but only for IBase activities that are not
                // IOutApp.
                AdController.instance.requestAd(placement = StringDecoder2.decode(byteArrayOf(), 194))
            }
        }
        Logger.logError(
            question = StringDecoder2.decode(byteArrayOf(), 150),
            answer = StringDecoder.decode(byteArrayOf(), 190) + isAdAllowed
        )
    }

    fun hasBeenStoppedLongEnough(): Boolean {
        val foregroundThreshold: Long = getStopThreshold()
        // Example: a stop at 1000 ms and a resume at 1005 ms give 5, which is not above 10, so no
        // ad.
        return elapsedSinceStop > foregroundThreshold
    }

    fun getStopThreshold(): Long {
        // Compared with elapsedSinceStop, so the unit is milliseconds.
        val threshold = 10
        return threshold.toLong()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
