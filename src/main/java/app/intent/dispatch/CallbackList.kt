/*
 * Items equal to one already registered are ignored. dispatch walks a snapshot, so listeners added
 * during a dispatch join the next one, and an action that throws skips the remaining listeners.
 */
package app.intent.dispatch

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners that are registered once each and are handed every dispatch in turn. */
class CallbackList<T : Any> {
    private val items = CopyOnWriteArrayList<T>()

    fun register(item: T) {
        items.addIfAbsent(item)
    }


    fun dispatch(action: Consumer<T>) {
        items.forEach { action.accept(it) }
    }
}
