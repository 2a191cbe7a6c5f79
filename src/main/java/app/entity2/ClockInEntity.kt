/*
 * Holds one clock-in item's strings; only isOpen is mutable, defaulting to "0".
 */
package app.entity2

data class ClockInEntity(val limit: String, val title: String, val award: String, val packId: String, var isOpen: String = "0")
