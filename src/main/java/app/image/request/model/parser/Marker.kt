/*
 * Declares an empty interface with no members for implementers to provide.
 */
package app.image.request.model.parser

interface Marker {
}
