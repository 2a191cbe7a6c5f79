/*
 * Contract for emitting Fragments as an Observable and attaching listeners tied to a
 * LifecycleOwner.
 */
package app.video.ui

import androidx.fragment.app.Fragment

import androidx.lifecycle.LifecycleOwner

import io.reactivex.rxjava3.core.Observable

interface VideoUiBinder {
    fun getFragmentSource(): Observable<Fragment>

    fun bindListener(lifecycleOwner: LifecycleOwner)
}
