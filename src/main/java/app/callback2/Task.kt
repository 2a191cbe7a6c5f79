/*
 * Declares a single no-argument execute action for implementers to run.
 */
package app.callback2

interface Task{

    fun execute()
}
