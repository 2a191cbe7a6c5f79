/*
 * Both getters return EventBus's one default instance, so events posted through either reach
 * subscribers registered through the other.
 */
package app.annotation.marker

import org.greenrobot.eventbus.EventBus

/** The app's event bus: EventBus's default instance under both names its callers use. */
object RxBus {
    fun getDefault(): EventBus = EventBus.getDefault()

    fun getInstance(): EventBus = EventBus.getDefault()
}
