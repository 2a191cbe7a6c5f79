/*
 * Gives the shared application accessors one more name, ScopeUtils.Default.
 */
package app.lifecycle.scope

object ScopeUtils {
    /** The application and its component; see [ApplicationAccess]. */
    object Default : ApplicationAccess()
}
