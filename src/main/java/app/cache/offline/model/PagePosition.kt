/*
 * Pairs an offset with a page; the mutable id starts null and is left out of equals.
 */
package app.cache.offline.model

data class PagePosition(val offset: Long, val page: Int)
{
    var id: Int? = null
}
