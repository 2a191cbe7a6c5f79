/*
 * Pairs a label and subtitle with a nullable list of Step items.
 */
package app.cache.offline.model

data class BookmarkGroup(val label: String, val subtitle: String, val items: List<Step>?)
