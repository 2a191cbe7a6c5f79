package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper

// Observers are wrapped before being handed to the Lifecycle's own add/remove methods.
fun Lifecycle.removeObscureObserver(observer: FullLifecycleObserver) {
    removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

fun Lifecycle.addObserver(observer: FullLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

fun Lifecycle.addObserver(observer: StateChangeObserver) {
    addObserver(ObscureLifecycleEventObserverWrapper(observer))
}
