package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import app.lifecycle4.LifecycleOwner

interface StateChangeObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
