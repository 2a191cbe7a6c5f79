/*
 * Lets a FullLifecycleObserver be registered on an androidx Lifecycle: each of the six
 * DefaultLifecycleObserver callbacks passes its owner straight to the wrapped observer, with
 * nothing added.
 */
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.FullLifecycleObserver

/** Hands a lifecycle's events to a [FullLifecycleObserver]; equal wrappers wrap the same observer. */
class ObscureDefaultLifecycleObserverWrapper(private val observer: FullLifecycleObserver) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)
    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)
    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)
    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)
    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)

    override fun equals(other: Any?) = other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer
    /**
     * The hash comes from the wrapped observer, matching equals, so two wrappers of one observer
     * land together in hash-based collections and either can find the other.
     */
    override fun hashCode() = observer.hashCode()
}
