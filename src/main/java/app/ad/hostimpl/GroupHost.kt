/*
 * Hosts ads in a caller-supplied ViewGroup with no Activity, keeps one tag for matching, and
 * clears the group on close.
 */
package app.ad.hostimpl

import android.app.Activity
import android.view.ViewGroup
import app.ad.host.ViewHost

/**
 * Direct [ViewHost] backed by a caller-owned [ViewGroup].
 */
class GroupHost(private val group: ViewGroup) : ViewHost {

    override val parent: ViewGroup get() = group
    override val activity: Activity? get() = null

    private var hostTag: Any? = null

    override fun matchesTag(tag: Any): Boolean = hostTag == tag

    override fun setTag(tag: Any) {
        hostTag = tag
    }

    override fun close() {
        // Removes every child, including views the caller added.
        group.removeAllViews()
    }
    companion object Constants
}
