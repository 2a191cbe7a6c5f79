/*
 * Declares ten lifecycle callbacks that an implementer must all supply. Some take a Context with
 * an AdSlot2, others take a Context with a ShareInfo, and the rest take no arguments or a
 * visibility flag.
 */
package app.share.model

import android.content.Context
import app.ad.slot.model.AdSlot2

interface LifecycleListener{
    fun onCreate()

    fun onAttach(context: Context, adSlot: AdSlot2)

    fun onStart(context: Context, shareInfo: ShareInfo)

    fun onVisibilityChanged(visible: Boolean)

    fun onResume()

    fun onPause(context: Context, adSlot: AdSlot2)

    fun onSave(context: Context, shareInfo: ShareInfo)

    fun onStop(context: Context, adSlot: AdSlot2)

    fun onDestroy()

    fun onFinish()
}
