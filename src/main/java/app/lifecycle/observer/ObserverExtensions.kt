/*
 * Lets FullLifecycleObserver and StateChangeObserver implementations be added to a Lifecycle, each
 * wrapped in an adapter matching its interface before reaching the Lifecycle's own methods.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper

// Observers are wrapped before being handed to the Lifecycle's own add/remove methods.
fun Lifecycle.removeFullLifecycleObserver(observer: FullLifecycleObserver) {
    removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

/**
 * Declared infix, so callers may also write lifecycle addObserver observer.
 */
infix fun Lifecycle.addObserver(observer: FullLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

fun Lifecycle.addObserver(observer: StateChangeObserver) {
    addObserver(ObscureLifecycleEventObserverWrapper(observer))
}

/**
 * Named alias that forwards to the FullLifecycleObserver overload above.
 */
fun Lifecycle.addFullLifecycleObserver(observer: FullLifecycleObserver) = addObserver(observer)
