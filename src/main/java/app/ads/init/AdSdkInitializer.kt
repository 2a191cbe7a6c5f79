/*
 * Starts the ad SDK through one lazily created instance. firstAvailable guards the app-create
 * dispatch with an atomic flag, so it runs at most once per instance whether reached directly,
 * through initOnce or through init. init then registers an ad parameter callback and a config
 * listener, and initializes ManagerDispatcher with retry, reporting and caching turned off. It
 * also configures and starts AppStarter from AppLauncher identifiers and makes SyncManager observe
 * changes. startSdk forwards attachBaseContext on its own, and ConfigCallback logs each config
 * result and refreshes ad or request configuration by type.
 */
package app.ads.init

import android.app.Application
import android.content.Context
import ad.callback.logger.AdEventLogger
import ad.config.ConfigHelper
import app.sync.worker.SyncManager
import app.autosize.AppStarter
import app.media.model.TrackMetadata
import app.log2.log
import app.storage.TagHolder
import app.clock.util.AppLauncher
import app.clock.util.CacheManager
import app.ads.core.CoreManager
import app.ads.core.Flags
import app.ads.core.ManagerDispatcher
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.api.Constant.CFGCODE
import com.brilavan.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 此类只负责广告SDK的初始化
 */
class AdSdkInitializer private constructor() {

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so instance, sdkEntry and getLazyCore all hand
         * out the same object.
         */
        val instance: AdSdkInitializer by lazy { AdSdkInitializer() }

        val sdkEntry: AdSdkInitializer
            get() = instance

        fun getLazyCore(): AdSdkInitializer = instance

        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder2.decryptString(byteArrayOf(), 236)
        }
    }

    /**
     * Once set to true by firstAvailable it is never reset, so app-create is not dispatched again.
     */
    private val setOn = AtomicBoolean(false)

    fun firstAvailable(application: Application) {
        // compareAndSet lets only the first caller through even when threads race; every later
        // call returns without doing anything.
        if (setOn.compareAndSet(false, true)) {
            ManagerDispatcher.dispatchAppCreate(application)
        }
    }

    fun initOnce(application: Application) = firstAvailable(application)

    fun init(context: Context) {
        // The cast throws ClassCastException if the application context is not an Application.
        firstAvailable(context.applicationContext as Application)

        ADManager.getInstance().setADParamCallback(AdEventLogger())

        // 增加配置拉取回调
        CoreManager.getManager().registerConfigListener(ConfigCallback())
        // Each option is set on the builder before build, so the flags passed to init2 carry all
        // four settings.
        val flags = Flags.Builder()
        flags.disableRetry()
        flags.disableReport()
        flags.disableCache()
        flags.setVerbose(false)
        ManagerDispatcher.init2(context, flags.build())

        // AppStarter is enabled only when CacheManager reports debug mode, and its config is set
        // before its init call below.
        AppStarter.getInstance().isEnabled =
            CacheManager.isDebugEnabled()
        AppStarter.getInstance().setConfig(
            TrackMetadata().apply {
                artist = AppLauncher.appId
                title = AppLauncher.projectId
                checkComposer(AppLauncher.deviceId)
                channel = AppLauncher.channel
                album = AppLauncher.lsn
                checkAlbumArtist(AppLauncher.oaid)
                genre = AppLauncher.extraInfo
                checkLyricist(AppLauncher.extraTag)
            })
        AppStarter.getInstance().init(context)

        SyncManager.getInstance().observeChanges()
    }

    fun startSdk(application: Application, context: Context?) {
        // This does not pass through firstAvailable; it forwards the possibly null base context to
        // ManagerDispatcher as is.
        ManagerDispatcher.dispatchAttachBaseContext(application, context)
    }

    inner class ConfigCallback : CoreManager.ConfigListener {
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            TagHolder.instance.log(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    168
                ),
                StringDecoder.decryptString(
                    byteArrayOf(),
                    175
                ) + cfgtype + StringDecoder2.decryptString(
                    byteArrayOf(),
                    236
                ) + cfgcode
            )
            // The success flag is true only for CFGCODE.SUCCESS, so a null or failing code
            // refreshes with false. A null type, or any type other than the two listed, is only
            // logged.
            when (cfgtype) {
                CFGTYPE.CTYPE_AD -> ConfigHelper.refreshConfig(cfgcode == CFGCODE.SUCCESS)
                CFGTYPE.CTYPE_MM -> ConfigHelper.refreshRequest(cfgcode == CFGCODE.SUCCESS)
                else -> {}
            }
        }
    }
}
