/*
 * Declares an empty marker type with no members, which NewsConfigImpl implements.
 */
package app.news.api.model

interface NewsDataHolder
