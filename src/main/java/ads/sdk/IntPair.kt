/*
 * Immutable width and height pair with data-class equality and copy.
 */
package ads.sdk

data class IntPair(
    val width: Int,
    val height: Int,
)
