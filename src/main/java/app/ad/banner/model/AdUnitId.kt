/*
 * Wraps an ad unit id string in its own type, compared by value.
 */
package app.ad.banner.model

data class AdUnitId(val value: String)
