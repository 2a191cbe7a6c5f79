/*
 * Declares a callback for each of six lifecycle steps, each with a no-op default, so implementers
 * override only the ones they need.
 */
package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

interface FullLifecycleObserver {

    fun onCreate(owner: LifecycleOwner) = Unit

    fun onStart(owner: LifecycleOwner) = Unit

    fun onResume(owner: LifecycleOwner) = Unit

    fun onPause(owner: LifecycleOwner) = Unit

    fun onStop(owner: LifecycleOwner) = Unit

    fun onDestroy(owner: LifecycleOwner) = Unit
}
