/*
 * A second name for BookmarkGroup. Both names denote one type, so values pass between them with no
 * conversion.
 */
package app.cache.offline.model

typealias BookGroup = BookmarkGroup
