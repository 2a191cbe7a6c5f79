/*
 * Items are kept in insertion order alongside a running total of weights. A pick draws one number
 * below the total and walks the list, subtracting weights until the number falls inside one.
 */
package app.clock.util

import kotlin.random.Random

/**
 * Picks one of the added items at random, each with the chance of its weight over the sum of
 * all weights. Items with a weight of 0 or less are never picked.
 */
class WeightedPicker<T>(private val random: Random = Random.Default) {

    class Item<T>(val value: T)

    private val items = mutableListOf<Pair<Item<T>, Int>>()
    private var total = 0

    /**
     * Returns the picker so that adds can be chained.
     */
    fun add(item: Item<T>, weight: Int): WeightedPicker<T> {
        if (weight > 0) {
            items += item to weight
            total += weight
        }
        return this
    }

    /** Throws [NoSuchElementException] when nothing was added. */
    fun pickItem(): Item<T> {
        if (total <= 0) throw NoSuchElementException("no weighted item")
        // Weights 3 and 5 give a total of 8: draws 0–2 pick the first item, and 3–7 the second.
        var point = random.nextInt(total)
        for ((item, weight) in items) {
            // E.g. a draw of 4 is not below 3, becomes 1, and 1 < 5 picks the second item.
            if (point < weight) return item
            point -= weight
        }
        // Not reached while total equals the sum of the stored weights; it gives the function a
        // final return.
        return items.last().first
    }

    fun pick(): T = pickItem().value
}
