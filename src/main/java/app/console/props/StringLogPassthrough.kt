/*
 * Returns the given String object unchanged, typed as a CharSequence.
 */
package app.console.props

object StringLogPassthrough : (String) -> CharSequence {

    override fun invoke(p1: String): CharSequence = p1
}
