/*
 * Registers an ad-entry filter at app startup, but only in the main process, by adding
 * ColdStartFilter to ClientConfig's filters. The filter returns true for an AdConfigEntry only
 * when the launcher is initialised, privacy is accepted and a remote integer setting is 0, and it
 * logs each decision.
 */
package app.init

import android.app.Application
import android.content.Context
import app.ad.slot.model.AdConfigEntry
import app.ads.loader.ClientConfig
import app.clock.util.AppLauncher
import app.config.RemoteConfig
import app.device.utils.ProcessNameHelper
import app.logger.Logger
import app.media.model.Transformer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {
    override fun getPriority()=10

    override fun initAppStartup(application: Application) {
        // Subprocesses return early, so only the main process adds the filter.
        if(ProcessNameHelper.run { isSubprocessName(getCurrentProcessName()) }) {
            return
        }
        ClientConfig.getInstance().addFilter(ColdStartFilter)
    }
    override fun initBasics(application: Application) {
    }

    override fun initMonitor(application: Application) {
    }

    override fun onBaseContextAttached(application: Application, base: Context) {
    }

    override fun onMemoryLevel(application: Application, level: Int) {
    }


    // Allows an ad entry only when the app is initialised, privacy is accepted and the remote value is 0.
    object ColdStartFilter: Transformer<AdConfigEntry, Boolean>{
        override fun apply(item: AdConfigEntry): Boolean {
            // If either launcher flag is false, can stays false and the remote setting is never
            // read.
            var can = AppLauncher.instance.run {
                isInitialized && isPrivacyAccepted
            }
            if(can) {
                // The setting defaults to 0 when absent, so a missing value keeps can true, while
                // 1 or -1 turns it false.
                val audit = RemoteConfig.getInt(StringDecoder2.decode(byteArrayOf(), 82), 0)
                if(audit!=0){
                    can = false
                }
            }
            // Logs the result, the entry name and the privacy flag on every call, allowed or not.
            Logger.info(StringDecoder.decode(byteArrayOf(), 201) + can + StringDecoder.decode(byteArrayOf(), 142) + item.name + StringDecoder.decode(byteArrayOf(), 109) + AppLauncher.instance.isPrivacyAccepted)
            return can
        }

    }
}
