/*
 * Tags outgoing intents with counter-based ids and, on the receiving side, accepts an id only if
 * it is not among the most recently consumed ones. attachIntentId stores a fresh id under a string
 * extra, and consumeIntentId reads that same extra back. Recent ids are kept in a list for
 * newest-first order and a set for lookup, both trimmed to MAX_RECENT.
 */
package app.recent

import android.content.Intent
import app.logger.Logger
import app.util.crypto.strings.decode.StringDecoder
import app.util.crypto.strings.decode.TextDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object RecentIntents {

    /**
     * Seeded from the current millis modulo 65,535 so ids differ between runs; for example, millis
     * 131,075 gives seed 5, so the first id is "6".
     */
    val idCounter by lazy {
        AtomicInteger((System.currentTimeMillis() % 65_535).toInt())
    }

    val MAX_RECENT = 10

    private val recentSet = HashSet<String>(32)
    private val recentList = LinkedList<String>()

    init {
        TextDecoder.decode(byteArrayOf(), 159)
        TextDecoder.decode(byteArrayOf(), 94)
    }

    val logger
        get() = Logger.getTaggedLogger(TextDecoder.decode(byteArrayOf(), 183))


    /**
     * Reads the id extra and returns it only if it was not seen recently, remembering it.
     */
    fun consumeIntentId(
        intent: Intent
    ): String {

        val responseExtra = readExtraId(intent)

        if (responseExtra.isEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 206)
        }

        // A recently seen id makes the whole function return an empty string without recording
        // anything; a new id is recorded and then returned.
        return (responseExtra.takeIf(
            this::isNewId
        ) ?: return "").also { newId ->
            recent(newId)
        }

    }

    /**
     * Generates a new id and puts it into the intent's extras.
     */
    fun attachIntentId(
        intent: Intent
    ): String {

        return nextId().also { attachedId ->
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 150), attachedId)
        }
    }


    fun recent(
        id: String
    ) {
        if (id.isEmpty()) {
            return
        }

        // The list and the set are changed together under the set's lock so they hold the same
        // ids.
        synchronized(recentSet) {
            recentList.addFirst(id)
            recentSet.add(id)
        }

        logger.debug(StringDecoder.decode(byteArrayOf(), 166) + id)

        // Drops the oldest ids from the list tail and the set; adding the eleventh id evicts the
        // first one.
        if (recentList.size > MAX_RECENT) {
            synchronized(recentSet) {

                while (recentList.size > MAX_RECENT) {
                    val last = recentList.pollLast()
                    if (last != null) {
                        recentSet.remove(last)
                    }
                }
            }

        }
    }

    fun readExtraId(
        intent: Intent
    ): String {
        // A missing extra becomes an empty string, which the callers treat as no id.
        return intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 150)) ?: ""
    }

    fun nextId(): String {
        // Each call returns the next counter value as a decimal string.
        return idCounter.incrementAndGet().toString()
    }

    fun isNewId(
        id: String
    ): Boolean {
        // An empty id is never new, so it is never stored.
        if (id.isEmpty()) return false

        val isNewId = !recentSet.contains(id)

        logger.debug(
            StringDecoder.decode(byteArrayOf(), 8) + isNewId +
                StringDecoder.decode(byteArrayOf(), 29) + id
        )

        return isNewId
    }

}
