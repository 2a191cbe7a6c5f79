/*
 * An RxJava error consumer that writes each throwable to the Android log at warning level.
 */
package app.lifecycle.scope

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** Takes the errors that reach no subscriber during start-up, and logs them instead of crashing. */
class PreInitCallback : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w("PreInitCallback", "undelivered error", error)
    }
}
