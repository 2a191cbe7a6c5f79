/*
 * onAppCreate runs the base start-up first and then, in order, adds AdLifecycleCallbacks, starts
 * ImageInitializer and requests the config update with false; getCallbacks supplies the two
 * route-key factories.
 */
package app.ads.init

import android.app.Application
import ad.fragment.factory.primary.SecondaryAdFragmentFactory
import ad.fragment.factory.primary.TertiaryAdFragmentFactory
import app.ad.enums.AdLifecycleCallbacks
import app.ad.popup.ImageInitializer
import app.callback2.BaseAppCallback
import app.config.model.AppConfigManager
import app.ui.fragment.FragmentFactory
import com.vellafen.api.ApiActivityMonitor

/**
 * The ad module's plug-in (named in the manifest's application meta-data): it registers the ad
 * pages' factories under their route keys in [app.callback2.CallbackRegistry], hands
 * [AdLifecycleCallbacks] (the ad on the return from background) to the activity monitor that
 * forwards the activities' lifecycle to its callbacks, and starts
 * [ImageInitializer], which publishes the news config from the app config that it fetches here.
 */
class AdAppCallback : BaseAppCallback() {

    override fun isMainProcessOnly(): Boolean = true

    /**
     * A new map with new factory instances is built on every call, so two calls never return the
     * same factory object.
     */
    override fun getCallbacks(): Map<String, FragmentFactory> = mapOf(
        ROUTE_PROGRESS to SecondaryAdFragmentFactory(),
        ROUTE_PROMO to TertiaryAdFragmentFactory()
    )

    override fun onAppCreate(application: Application) {
        super.onAppCreate(application)
        ApiActivityMonitor.instance.lifecycleCallbacks.apply {
            // The membership check keeps a second onAppCreate from adding the callback twice,
            // which would deliver each activity event to it twice.
            if (AdLifecycleCallbacks.instance !in this) add(AdLifecycleCallbacks.instance)
        }
        ImageInitializer.create().start()
        AppConfigManager.id().update(false)
    }

    companion object {
        /** The route key of the ad progress page ([app.ui.ad.progress.AdProgressFragment]). */
        const val ROUTE_PROGRESS = "ad_progress"

        /** The route key of the charge-screen promo page ([app.battery.charge.screen.PromoFragment]). */
        const val ROUTE_PROMO = "ad_promo"
    }
}
