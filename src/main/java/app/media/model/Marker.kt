/*
 * Declares an empty class with no state or behaviour beyond what Any provides.
 */
package app.media.model

class Marker
