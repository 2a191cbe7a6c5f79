/*
 * Declares an interface with no members.
 */
package app.lifecycle.scope

interface Marker {
}
