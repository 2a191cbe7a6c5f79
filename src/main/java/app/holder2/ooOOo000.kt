/*
 * Each createView builds a fresh FrameLayout and remembers it. getContainer therefore returns null
 * until the first createView, and afterwards the frame made most recently.
 */
package app.holder2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder

/** The full-screen ad renderer of AdActivity: one frame that holds the ad's own view. */
class ooOOo000 : AdViewBinder() {
    private var frame: FrameLayout? = null

    override fun getContainer(): ViewGroup? = frame

    override fun createView(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View =
        FrameLayout(context).also { frame = it }
}
