package app.video.ui

import androidx.fragment.app.Fragment

import app.lifecycle4.LifecycleOwner

import type.common.shared.core.FragmentSource

interface VideoUiBinder {
    fun getFragmentSource(): FragmentSource<Fragment>

    fun bindListener(lifecycleOwner: LifecycleOwner)
}
