/*
 * A list row holding its view type, text content and date string.
 */
package app.sleep.model

import app.adapter.ext.listener.ListItem

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String,
) : ListItem
