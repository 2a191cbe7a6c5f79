/*
 * Implements an app lifecycle callback whose only work happens in configure, which writes four
 * key/value settings into the settings registry; the attach, create, start and trim-memory hooks
 * do nothing. Each key and value is built at runtime by one of two string decoders from a byte
 * array and an integer argument.
 */
package app.callback

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.settings.registry.SettingsRegistry
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AppStartupCallback : IAppCallback {
    /**
     * Reports a fixed priority of 0 to whatever orders the registered callbacks.
     */
    override fun getPriority(): Int = 0

    override fun onAttachBaseContext(application: Application, base: Context) {
    }

    override fun onAppCreate(application: Application) {
    }

    override fun configure(application: Application) {
        // Each putSetting returns the editor, so the four pairs are added in one chain, in the
        // order written.
        SettingsRegistry.entries.edit()
            .putSetting(
                StringDecoder.decryptString(byteArrayOf(), 230),
                StringDecoder2.decryptString(byteArrayOf(), 44)
            ).putSetting(
                StringDecoder2.decryptString(byteArrayOf(), 64),
                StringDecoder.decryptString(byteArrayOf(), 22)
            ).putSetting(
                StringDecoder.decryptString(byteArrayOf(), 22),
                StringDecoder.decryptString(byteArrayOf(), 161)
            ).putSetting(
                StringDecoder2.decryptString(byteArrayOf(), 10),
                StringDecoder2.decryptString(byteArrayOf(), 203)
            )
    }

    override fun onAppStart(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
