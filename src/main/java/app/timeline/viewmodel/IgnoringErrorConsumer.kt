/*
 * Error handler that discards every Throwable it receives, doing nothing.
 */
package app.timeline.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object IgnoringErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
