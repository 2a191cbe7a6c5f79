package ads.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.constants.ServiceLocator
import app.util.crypto2.StringDecoder

object DelegatingAdManager : PluginHost {

    val delegate: PluginHost?
        get() = ServiceLocator.resolve(StringDecoder.decryptString(byteArrayOf(), 152)) as PluginHost?

    override fun initialize(context: Context) {
        delegate?.initialize(context)
    }

    override fun destroy() {
        delegate?.destroy()
    }

    override fun getVersion(): String {
        return delegate?.getVersion() ?: ""
    }

    override fun dispatchIntent(context: Context, intent: Intent) {
        val host = delegate
        if (host != null) {
            host.dispatchIntent(context, intent)
        } else {
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun pause() {
        delegate?.pause()
    }

    override fun isRunning(): Boolean {
        return delegate?.isRunning() ?: false
    }

    override fun getOptions(): NullAd {
        return delegate?.getOptions() ?: NullAd.HOLDER.nullAd
    }

    override fun resume() {
        delegate?.resume()
    }

    override fun getName(): String {
        return delegate?.getName() ?: ""
    }

    override fun launch(context: Context, intent: Intent) {
        val host = delegate
        if (host != null) {
            host.launch(context, intent)
        } else {
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun addListener(listener: CatonPopupScenes) {
        delegate?.addListener(listener)
    }

    override fun removeListener(listener: CatonPopupScenes) {
        delegate?.removeListener(listener)
    }

    override fun canHandle(activity: Activity): Boolean {
        return delegate?.canHandle(activity) ?: false
    }
}
