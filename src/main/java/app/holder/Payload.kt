/*
 * Holder of an id and a label; not a data class, so equality is by reference.
 */
package app.holder

class Payload(
    val id: Int,
    val label: String
)
