package app.movement.db

import app.adapter.ext.listener.ListItem as MultiItem

/**
 * A workout history row: type 0 a date header, 1 a done exercise and its time, 2 a divider.
 */
data class ListItem(
    override val itemType: Int,
    val text: String,
    val date: String,
) : MultiItem
