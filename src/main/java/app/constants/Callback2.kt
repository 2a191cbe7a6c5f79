/*
 * Declares a single callback method that takes no arguments.
 */
package app.constants

interface Callback2 {
  fun onDone()
}
