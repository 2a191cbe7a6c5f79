/*
 * Declares separate callbacks for termination, with an optional throwable, and cancellation.
 */
package oOOo0O0.oO0OOOO0.O0O0O0O.oOOooOo.oOOooOo.o0ooO.oOOooOo

interface LifecycleCallback {
    fun onTerminate(terminated: Boolean, throwable: Throwable?)
    fun onCancel()
}
