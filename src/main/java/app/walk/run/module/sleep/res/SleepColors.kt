/*
 * Both literals exceed Int.MAX_VALUE, so they are Long; toInt keeps their ARGB bits.
 */
package app.walk.run.module.sleep.res

/** The sleep page's colours: the start button's gradient while no sleep is running. */
object SleepColors {
    const val GRADIENT_START: Int = 0xFF5C6BC0.toInt()
    const val GRADIENT_END: Int = 0xFF7E57C2.toInt()
}
