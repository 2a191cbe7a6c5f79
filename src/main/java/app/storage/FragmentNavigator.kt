/*
 * Runs single add or remove fragment transactions. Both use commitAllowingStateLoss, which
 * schedules the commit and skips the saved-state check, so a change made after state is saved can
 * be lost.
 */
package app.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds and removes child pages in a container. */
object FragmentNavigator {
    val instance: FragmentNavigator
        get() = this

    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String? = null) {
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
    }

    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
