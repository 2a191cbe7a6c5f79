/*
 * This object and the nested ApplicationHolder are two distinct singletons, each extending
 * ApplicationAccess.
 */
package app.lifecycle.scope

/** The application and its component; see [ApplicationAccess]. */
object AppContextProvider : ApplicationAccess() {
    object ApplicationHolder : ApplicationAccess()
}
