/*
 * Builds a random four-by-four phrase puzzle and a summary link from two lazily created stores.
 * generateData reads a cached entry from the phrase store, picks a random column and row, and
 * takes the entry's field for that row as the puzzle text. It then asks the store for a matching
 * entry in that mode and lays both entries out as a grid plus a shuffled word list. When either
 * lookup yields null it returns null, and getPhraseData repeats it on the IO dispatcher until a
 * section is built. The study store only supplies the session and progress for fetchPhraseSummary.
 */
package app.award.dialog

import android.util.Log
import app.cache.model.CacheEntry
import app.cache.entry.NodeItem
import app.cache.entry.NodeSection
import app.cache.entry.PageLink
import app.cache.entry.Tag
import app.phrase.repository.PhraseSource as PhraseStore
import app.phrase.repository.StudyStore
import app.phrase.repository.impl.PhraseImpl
import app.phrase.repository.impl.StudyStoreImpl
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto.text.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseRepository {

    /**
     * Neither store is created until its getter is first read, so a summary-only caller never
     * builds the phrase store.
     */
    private val configHolder = lazy { PhraseImpl() }

    private val primaryConfig: PhraseStore
        get() = configHolder.value as PhraseStore

    private val stateHolder = lazy { StudyStoreImpl() }

    private val secondaryConfig: StudyStore
        get() = stateHolder.value as StudyStore

    private fun getConfig(): CacheEntry? = primaryConfig.getRepository()

    suspend fun getPhraseData(): NodeSection = withContext(Dispatchers.IO) {
        // Retries until a complete puzzle could be built.
        var section = generateData()
        // Each round draws fresh indexes and reads the entry again, so a combination that failed
        // may succeed next time; there is no retry cap.
        while (section == null) section = generateData()
        section
    }

    suspend fun fetchPhraseSummary(): PageLink = withContext(Dispatchers.IO) {
        PageLink(secondaryConfig.getSession(), secondaryConfig.getProgress())
    }

    /**
     * Indexes 1 to 3 pick label, detail and type, and 0 or any other value falls back to value, so
     * row 0 and column 0 of the grid show value.
     */
    private fun labelFor(info: CacheEntry, index: Int): String {
        return when (index) {
            1 -> info.label
            2 -> info.detail
            3 -> info.type
            else -> info.value
        }
    }

    private fun createPhrase(mode: Int, first: String, second: String, weight: Float): CacheEntry? {
        return primaryConfig.lookupByMode(mode, first, second, weight)
    }

    /**
     * Cells are added row by row, with index row*4+col. Row spanSize holds second's fields by
     * column, column itemType holds first's fields by row, and their crossing is first's field,
     * marked checked. For itemType 2 and spanSize 1, cell 6 is first.label checked, and cells 4, 5
     * and 7 hold second's value, label and type.
     */
    private fun buildGrid(
        itemType: Int,
        spanSize: Int,
        first: CacheEntry,
        second: CacheEntry
    ): List<NodeItem> {
        val list = ArrayList<NodeItem>()
        for (row in 0 until 4) {
            for (col in 0 until 4) {
                if (row == spanSize && col == itemType) {
                    list.add(NodeItem(label = labelFor(first, row), checked = true))
                } else if (row == spanSize) {
                    list.add(NodeItem(label = labelFor(second, col)))
                } else if (col == itemType) {
                    list.add(NodeItem(label = labelFor(first, row)))
                } else {
                    list.add(NodeItem(label = null))
                }
            }
        }
        return list
    }

    /**
     * Asks for three suggestions and throws if there are none, which escapes getPhraseData instead
     * of retrying. The target text is inserted at a random index from 0 to words.size inclusive,
     * so with three suggestions it lands anywhere in the four tags, last place included.
     */
    private fun buildWordList(mode: Int, text: String, weight: Float): List<Tag> {
        val words = primaryConfig.suggestPhrases(mode, text, 3, weight)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 153))
        val tags = ArrayList<Tag>()
        for (word in words) {
            tags.add(Tag(label = word))
        }
        val insertIndex = (0..words.size).random()
        tags.add(insertIndex, Tag(label = text))
        return tags
    }

    private fun generateData(): NodeSection? {
        // itemType is both the lookup mode and the grid column, and spanSize picks the entry field
        // and the grid row; both range from 0 to 3.
        val itemType = (0 until 4).random()
        val spanSize = (0 until 4).random()
        val weight = 1.0f
        Log.i(
            TextDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 70) + itemType + StringDecoder.decode(byteArrayOf(), 6) + spanSize + StringDecoder.decode(byteArrayOf(), 146) + weight
        )

        val entry = getConfig()

        Log.i(
            StringDecoder.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 185) + entry
        )

        if (entry == null) {
            Log.i(
                TextDecoder.decode(byteArrayOf(), 146),
                TextDecoder.decode(byteArrayOf(), 244)
            )
            return null
        }

        // The same field buildGrid later puts at the checked crossing cell.
        val text = labelFor(entry, spanSize)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 146),
            TextDecoder.decode(byteArrayOf(), 249) + text
        )

        val created = createPhrase(itemType, text, entry.word, weight)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 62),
            StringDecoder.decode(byteArrayOf(), 188) + created
        )

        if (created == null) {
            Log.i(
                TextDecoder.decode(byteArrayOf(), 105),
                TextDecoder.decode(byteArrayOf(), 159)
            )
            return null
        }

        val items = buildGrid(itemType, spanSize, entry, created)
        val tags = buildWordList(itemType, text, weight)

        return NodeSection(itemType, spanSize, entry, created, text, items, tags)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }
}
