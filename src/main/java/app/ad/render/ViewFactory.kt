package app.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.banner.model.AdDisplayInfo

/**
 * View-tree construction: renders an ad into a view tree. Given the ad's
 * context and parent group, [createView2] produces the top-level view.
 */
fun interface ViewFactory {
    fun createView2(context: Context, parent: ViewGroup, ad: AdDisplayInfo): View?
}
