/*
 * state is a plain mutable Int that starts at 0 and is set by whatever code runs the steps.
 */
package app.cache.offline.model

/**
 * One line of a pop-up clean-up task: [name] is shown while [action] runs; [action] gives false
 * when the line failed. [state] is 2 while it runs and 3 once done.
 */
class Step(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 0
}
