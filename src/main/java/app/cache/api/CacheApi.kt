/*
 * Read-only queries. The four list methods differ from each other only in the character position
 * they query, and so do the four entry methods. In ItemDaoImpl every list and entry query picks
 * its rows in random order, so repeated calls can give different results.
 */
package app.cache.api

import app.cache.model.CacheEntry

/**
 * Queries of the phrase table. The list queries give up to [limit] characters of one position
 * (first: keys, second: labels, third: values, fourth: names) that differ from [phrase]; the entry
 * queries give an idiom whose character at that position is [phrase], other than the idiom [memo],
 * or null.
 */
interface CacheApi {
    fun listKeys(phrase: String, limit: Int): List<String>
    fun listLabels(phrase: String, limit: Int): List<String>
    fun listValues(phrase: String, limit: Int): List<String>
    fun listNames(phrase: String, limit: Int): List<String>

    /** The idiom added last. */
    fun latestEntry(): CacheEntry

    fun getEntry(phrase: String, memo: String): CacheEntry
    fun findEntry(phrase: String, memo: String): CacheEntry
    fun peekEntry(phrase: String, memo: String): CacheEntry
    fun fetchEntry(phrase: String, memo: String): CacheEntry
}
