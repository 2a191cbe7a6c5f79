/*
 * Declares GaugeMarker2, an interface with no members of its own.
 */
package app.binding.enums

interface GaugeMarker2
