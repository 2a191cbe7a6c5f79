/*
 * List row whose position value also serves as its adapter item type.
 */
package app.ui.tabs.model

import app.adapter.ext.listener.ListItem

data class TabItem(
    var position: Int,
    var selected: Boolean
):ListItem{
    override val itemType: Int get() = position
}
