/*
 * Mutable wrapper around one integer, letting callers share and change it.
 */
package app.holder

data class IntBox(var value: Int)
