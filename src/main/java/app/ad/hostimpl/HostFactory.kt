package app.ad.hostimpl

import android.view.ViewGroup

/**
 * Creates a [GroupHost] for the given container.
 */
fun forGroup(group: ViewGroup): GroupHost = GroupHost(group)
