/*
 * Lets a StateChangeObserver be registered on an androidx Lifecycle by forwarding each event and
 * its source unchanged.
 */
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.StateChangeObserver

/** Hands a lifecycle's events to a [StateChangeObserver]; equal wrappers wrap the same observer. */
class ObscureLifecycleEventObserverWrapper(private val observer: StateChangeObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?) = other is ObscureLifecycleEventObserverWrapper && other.observer == observer
    /**
     * Hash of the wrapped observer, consistent with equals above.
     */
    override fun hashCode() = observer.hashCode()
}
