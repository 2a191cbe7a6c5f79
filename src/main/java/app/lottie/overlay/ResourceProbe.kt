/*
 * Returns true for every level of 2 or more, including levels above 3.
 */
package app.lottie.overlay

/** Judges an idiom answer by the drawn level: levels 2 and 3 pass, level 1 fails. */
object ResourceProbe {
    fun probe(level: Int): Boolean = level >= 2
}
