/*
 * Callback told of each Lifecycle.Event together with the owner it came from.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface StateChangeObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
