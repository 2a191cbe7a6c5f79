package app.util3

fun <K, V> mapOf(vararg pairs: Pair<K, V>): PairMap<K, V> {
    // Capacity is presized to the pair count, and pairs are put in argument order.
    val map = PairMap<K, V>(pairs.size)
    pairs.forEach {
        map.put(it.first, it.second)
    }
    return map
}
