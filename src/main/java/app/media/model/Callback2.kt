/*
 * Declares an empty interface with no members that other types can implement.
 */
package app.media.model

interface Callback2
