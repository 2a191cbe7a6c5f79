package app.cache.pool

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Generic pool that holds and reuses objects of a specific type.
 * Using ConcurrentLinkedQueue for thread-safe operations.
 */
internal class ObjectPool<T> {
    // Using ConcurrentLinkedQueue for thread safety
    private val queue = ConcurrentLinkedQueue<T>()

    /**
     * Takes an object from the pool or null if the pool is empty
     */
    fun take(): T? {
        return queue.poll()
    }

    /**
     * Returns the current number of objects in the pool
     */
    fun count(): Int {
        return queue.size
    }

    /**
     * Removes a specific item from the pool
     * Returns true if the item was found and removed
     */
    fun remove(item: T): Boolean {
        return queue.remove(item)
    }

    /**
     * Adds an object to the pool
     */
    fun offer(item: T) {
        queue.add(item)
    }

    /**
     * Pushes an object to the pool
     */
    fun push(item: T) {
        queue.add(item)
    }
}
