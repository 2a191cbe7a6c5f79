/*
 * Declares what a plugin host offers: name and version, adding and removing CatonPopupScenes
 * listeners, intent dispatch, lifecycle steps (initialize, launch, resume, pause, destroy), a
 * running check, per-Activity matching and a NullAd of options.
 */
package ads.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PluginHost {
    fun getName(): String

    fun getVersion(): String

    fun addListener(listener: CatonPopupScenes)

    fun removeListener(listener: CatonPopupScenes)

    fun dispatchIntent(
        context: Context,
        intent: Intent,
    )

    fun initialize(context: Context)

    fun launch(
        context: Context,
        intent: Intent,
    )

    fun resume()

    fun pause()

    fun destroy()

    fun isRunning(): Boolean

    fun canHandle(activity: Activity): Boolean

    fun getOptions(): NullAd
}
