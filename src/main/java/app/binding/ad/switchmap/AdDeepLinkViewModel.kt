/*
 * Loads an ad for the position given by StringDecoder into a container and reacts to its events.
 * On show and click it reports a "function_win" event for the scenes of the stored
 * SceneLaunchData. A click also flips the shared click flag and, in a KotsActivity, makes the
 * activity non-cancelable. setAdParam must run before those events arrive, because the handler
 * reads getAdParam() with !!. checkScreenState lets callers refuse an ad by throwing AdsException
 * when the device is locked or the screen is off.
 */
package app.binding.ad.switchmap

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.banner.model.AdEvent
import app.ad.hostimpl.HostFactory
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.clock.util.RouteCore
import app.kots.KotsActivity
import app.lifecycle.scope.AppContextProvider
import app.media.model.SingleConsumer
import app.proxy.callback.launcher.ProxyLauncher
import app.text.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.AdsException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData
import resultListener.ResultListenerViewModel
import scenes.model.SceneLaunchData

class AdDeepLinkViewModel : ResultListenerViewModel() {

    companion object {
        val TAG = "StepDeepLinkViewModel"
    }

    private var adParam: SceneLaunchData? = null
    /**
     * Starts true and is set false by the first click only; getClickFlag exposes it so callers can
     * tell whether a click happened.
     */
    private val clickFlag = AtomicBoolean(true)

    init {
        //实例未被保存
        MutableLiveData<String>()
    }

    fun showAd(activity: FragmentActivity, container: ViewGroup) {
        val adPosition = StringDecoder.adPosition()
        AdLoader.getInstance().loadAdWithFallback(
            adPosition,
            HostFactory.forGroup(container), activity, AdEventConsumer, SingleConsumer<AdEvent<AdSlot2>> { event ->
                ProxyLauncher.buildFlow()
                    .log("$TAG " + StringDecoder.adEventLogPrefix() + event)
                // Only show and click events are handled; every other status is ignored.
                when (event.status) {
                    AdStatus.SHOW_SUCCESS -> {
                        // Throws NullPointerException if setAdParam was never called.
                        RouteCore.triggerEvent(getAdParam()!!.scenes, mapOf("function_win" to "ad_show"))
                    }

                    AdStatus.CLICK -> {
                        RouteCore.triggerEvent(
                            getAdParam()!!.scenes,
                            mapOf("function_win" to "ad_click")
                        )
                        // compareAndSet changes the flag only on the first click; later clicks
                        // find it false and leave it unchanged.
                        getClickFlag().compareAndSet(true, false)
                        if (activity is KotsActivity) {
                            // After a click, the hosting KotsActivity can no longer be cancelled.
                            activity.setCancelable(false)
                        }
                    }

                    else -> {

                    }
                }
            })
    }

    fun setAdParam(param: SceneLaunchData) {
        adParam = param
    }

    fun checkScreenState() {
        val keyguardManager =
            AppContextProvider.getApplication().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Both checks throw the same code and differ only in the message, so callers must tell
        // them apart by that message.
        if (keyguardManager.isKeyguardLocked) {
            throw AdsException(1006, StringDecoder.keyguardLockedMessage())
        }

        val powerManager =
            AppContextProvider.getApplication().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isScreenOn) {
            throw AdsException(1006, StringDecoder.screenOffMessage())

        }
    }

    fun getAdParam() = adParam

    fun getClickFlag() = clickFlag

    fun checkActivity(activity: FragmentActivity) {
        adParam ?: return
    }
}
