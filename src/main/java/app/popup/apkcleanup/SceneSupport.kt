package app.popup.apkcleanup

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.crash.BackgroundAppManager
import app.lifecycle.scope.AppContextProvider
import kotlinx.coroutines.delay

/** Shared pieces of the device pop-up scenes written for the scenes manager. */
internal object SceneSupport {
    private val context: Context get() = AppContextProvider.getContext()

    /** A scene's texts from its string resources, with its slot [index] in the manager. */
    fun task(type: Int, index: Int, title: Int, text: Int, button: Int): Task =
        Task(type, context.getString(title), context.getString(text), "", context.getString(button),
            "", "", "", "").apply { this.index = index }

    /** Fraction of memory in use, 0..1. */
    fun memoryUsed(): Float {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        if (info.totalMem <= 0) return 0f
        return 1f - info.availMem.toFloat() / info.totalMem
    }

    fun wifiConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** The usual clean-up line: stop background apps, then the 700 ms pause. */
    fun killStep(name: String) = Step(name) {
        BackgroundAppManager.killBackgroundApps()
        delay(700)
        true
    }

    fun waitStep(name: String) = Step(name) {
        delay(700)
        true
    }
}
