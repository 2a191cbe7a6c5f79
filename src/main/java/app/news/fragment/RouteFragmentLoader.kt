/*
 * Builds the news fragment for a tab as an RxJava Observable. It reports every refusal as an
 * IllegalStateException inside an error Observable instead of throwing it. createFragment first
 * rejects the tab on a type check or on any of three ClockHelper gates. It then reads the remote
 * ad config to choose a path. A secondary-SDK config goes through NewsFragmentCreator, which
 * streams fragments from a service fetched through ARouter; every other accepted case goes through
 * createFragmentFor, which asks FragmentRegistry for one fragment.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.clock.util.CacheManager
import app.clock.util.ClockHelper
import app.util.crypto2.StringDecoder2
import app.config.RemoteConfig
import app.config.settings.AdConfig
import app.config.settings.TabGroup
import app.config.settings.ConfigWrapper
import app.lifecycle.scope.ApplicationHolder
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

/**
 * preload picks the registry argument in createFragmentFor, and isEnabled and shouldHandle are
 * copied into its Options.
 */
internal class RouteFragmentLoader(
    private val tabItem: TabGroup.TabItem?,
    private val lifecycleOwner: LifecycleOwner,
    private val useCache: Boolean,
    private val preload: Boolean,
    private val isEnabled: Boolean = false,
    private val shouldHandle: Boolean = false
) : Loadable {

    override fun createFragment(): Observable<Fragment> {
        // A null tab, or a tab with a null or empty type, passes this check; only a non-empty type
        // that differs from the decoded value is refused.
        if (tabItem != null && (!tabItem.type.isNullOrEmpty() && tabItem.type != StringDecoder.decode(byteArrayOf(), 83))) {
            Logger.debug(StringDecoder.decode(byteArrayOf(), 196) + tabItem.type + "]")
            return Observable.error(IllegalStateException(StringDecoder2.decodeText142()))
        }
        // The gates run in order, and the first one that holds reports code 13 and returns, so
        // later gates are never consulted.
        if (ClockHelper.isEnabled(ApplicationHolder.application)) {
            ClockHelper.reportHour(13)
            Logger.debug(TextDecoder.decode(byteArrayOf(), 113) + StringDecoder2.decodeText126())
            return Observable.error(IllegalStateException(StringDecoder2.decodeText142()))
        }
        if (ClockHelper.isFeatureEnabled()) {
            ClockHelper.reportDate(13)
            Logger.debug(TextDecoder.decode(byteArrayOf(), 225) + StringDecoder2.decodeText148())
            return Observable.error(IllegalStateException(StringDecoder2.decodeText142()))
        }
        if (ClockHelper.isRegionBlocked()) {
            ClockHelper.reportDay(13)
            Logger.debug(StringDecoder.decode(byteArrayOf(), 163) + StringDecoder2.decodeText099())
            return Observable.error(IllegalStateException(StringDecoder2.decodeText142()))
        }
        val adConfig = currentAdConfig()
        // A non-empty remote sdkType wins over the tab, which makes adConfig!! non-null here; the
        // primary and fallback branches make the same call, so only the secondary SDK takes
        // another path.
        return if (!adConfig?.sdkType.isNullOrEmpty()) {
            if (adConfig!!.isSecondarySdk()) NewsFragmentCreator(lifecycleOwner, ConfigWrapper(adConfig), useCache).load()
            else if (adConfig.isPrimarySdk()) createFragmentFor(adConfig, useCache)
            else createFragmentFor(adConfig, useCache)
        } else if (!tabItem?.sdkType.isNullOrEmpty() || tabItem?.type == TextDecoder.decode(byteArrayOf(), 81)) {
            Logger.warn(
                StringDecoder.decode(byteArrayOf(), 12)
            )
            createFragmentFor(AdConfig().apply { sdkType = StringDecoder.decode(byteArrayOf(), 72) }, useCache)
        } else {
            // Here adConfig?.sdkType is always null or empty, so the message ends with "null]" or
            // "]".
            Observable.error(IllegalStateException("${TextDecoder.decode(byteArrayOf(), 142)}${adConfig?.sdkType}]"))
        }
    }

    /**
     * This returns null when no remote config has been loaded.
     */
    fun currentAdConfig(): AdConfig? {
        return RemoteConfig.currentConfig?.novCfg
    }

    fun createFragmentFor(
        tabs: AdConfig,
        useCache: Boolean
    ): Observable<Fragment> {
        // A null registry or any exception from apply yields null, so callers get an error
        // Observable and never a throw.
        val fragment = try {
            // preload true passes 0 and false passes 1.
            FragmentRegistry.fragments?.apply(
                if (preload) 0 else 1,
                FragmentRegistry.Options(
                    tabs,
                    useCache,
                    isEnabled,
                ).apply {
                    setEnabled(shouldHandle)
                }
            )
        } catch (e: Exception) {
            null
        }
        if (fragment != null) {
            return Observable.just(fragment)
        } else {
            return Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 22) + preload))
        }
    }

    class NewsFragmentCreator(
        private val lifecycleOwner: LifecycleOwner,
        private val config: ConfigWrapper,
        private val useCache: Boolean
    ) : Loadable {

        override fun load(): Observable<Fragment> {
            Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 126)).info(TextDecoder.decode(byteArrayOf(), 105) + config)
            // A missing route or a service of another type ends in an error Observable.
            val tabs = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 87)).navigation() as? ToutiaoNews
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 4)))

            tabs.openNews(
                ApplicationHolder.application,
                config.getPreAdCodeId(),
                config.getExcitingAdCodeId(),
                config.getAppId(),
                CacheManager.isDebugEnabled()
            )
            val nf = tabs.createFeedRequest(
                config.getAppVersion(),
                config.getSdkAppid(),
                config.getInterstitialCodeId(),
                config.getMinAdCodeId(),
                config.getChannel(),
                config.getBannerCodeId()
            )
            // The listener is bound to the lifecycle owner before the fragment source is read.
            nf.bindListener(lifecycleOwner)
            var fragmentSource: Observable<Fragment> = nf.getFragmentSource()
            // With useCache, each emitted fragment is replaced by the result of wrapFragment;
            // otherwise fragments pass through unchanged.
            if (useCache) {
                fragmentSource = fragmentSource.map { f: Fragment -> tabs.wrapFragment(f) }
            }
            return fragmentSource
        }
    }
}
