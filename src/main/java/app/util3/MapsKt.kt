/*
 * Builds an insertion-ordered LinkedHashMap from pairs; duplicate keys keep the last value.
 */
package app.util3

fun <K, V> mapOf(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> {
    val map = LinkedHashMap<K, V>(pairs.size)
    pairs.forEach {
        map.put(it.first, it.second)
    }
    return map
}
