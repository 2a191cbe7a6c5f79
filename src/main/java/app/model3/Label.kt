/*
 * Label is a list item whose item type is its numeric code.
 */
package app.model3

import app.adapter.ext.listener.ListItem

data class Label(
    val code: Int,
    val title: String,
    val description: String
): ListItem {

    override val itemType: Int get() = code

    companion object
}
