package com.common.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    /** Puts [fragment] in the container [containerId] in place of what it held; nothing when null. */
    fun showFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int, tag: String) {
        fragment ?: return
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
