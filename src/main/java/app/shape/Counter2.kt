/*
 * A mutable Int holder that lets a called function bump a count its caller then reads.
 */
package app.shape

class Counter2 (var count:Int) {

    val isZero get() = count == 0

    fun increment() {
        count += 1
    }
}
