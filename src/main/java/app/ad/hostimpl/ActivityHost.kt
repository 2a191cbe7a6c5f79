/*
 * Mounts ads into an Activity's content view and keeps one tag for matching.
 */
package app.ad.hostimpl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.host.ViewHost

/**
 * [ViewHost] that mounts ads into an Activity's `android.R.id.content` view.
 */
class ActivityHost(override val activity: Activity) : ViewHost {

    /**
     * Looked up on every read; null if the content view is not a ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    private var hostTag: Any? = null

    override fun matchesTag(tag: Any): Boolean = hostTag == tag

    override fun setTag(tag: Any) {
        hostTag = tag
    }

    override fun close() {

    }
}
