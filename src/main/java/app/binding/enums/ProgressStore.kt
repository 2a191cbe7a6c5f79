/*
 * loadState hands the saved value to a callback instead of returning it.
 */
package app.binding.enums

/** Keeps a gauge's progress: saves each new value and hands back the last one saved. */
interface ProgressStore {
    fun applyProgress(value: Float)

    fun loadState(action: (Float) -> Unit)
}
