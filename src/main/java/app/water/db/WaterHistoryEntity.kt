/*
 * A list row pairing a view type with display content and date text.
 */
package app.water.db

import app.adapter.ext.listener.ListItem

data class WaterHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String,
) : ListItem
