package app.ad.hostimpl

import android.view.ViewGroup

object HostFactory {
    /**
     * Creates a [GroupHost] for the given container.
     */
    fun forGroup(group: ViewGroup): GroupHost = GroupHost(group)
}
