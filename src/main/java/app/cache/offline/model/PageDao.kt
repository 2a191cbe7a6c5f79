/*
 * Suspending data-access contract for PagePosition records; every call must be made from a
 * coroutine.
 */
package app.cache.offline.model

interface PageDao {
    suspend fun findByBook(bookId: Long): List<PagePosition>

    suspend fun delete(vararg positions: PagePosition)

    suspend fun insertAll(vararg positions: PagePosition)

    suspend fun clear()

    suspend fun getAll(): List<PagePosition>
}
