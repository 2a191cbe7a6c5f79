package app.ad.host

import android.app.Activity
import android.view.ViewGroup

/**
 * Abstraction over where an ad is rendered.
 *
 * Concrete implementations provide a [parent] ViewGroup and optionally an
 * [activity] context.
 */
interface ViewHost {
    val parent: ViewGroup?
    val activity: Activity?
    fun matchesTag(tag: Any): Boolean
    fun setTag(tag: Any)
    fun close()
}
