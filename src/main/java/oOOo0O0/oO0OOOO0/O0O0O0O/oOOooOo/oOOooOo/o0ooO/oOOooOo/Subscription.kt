/*
 * Declares a two-method contract for subscribing and unsubscribing.
 */
package oOOo0O0.oO0OOOO0.O0O0O0O.oOOooOo.oOOooOo.o0ooO.oOOooOo

interface Subscription {
    fun subscribe()
    fun unsubscribe()
}
