/*
 * Takes an Int and ignores it, so each call does nothing.
 */
package app.console.props

object IntNoOpActionAlt : (Int) -> Unit {

    override fun invoke(p1: Int) {
        // No operation
    }
}
