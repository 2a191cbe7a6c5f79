/*
 * Multi-type adapter for TabItem rows, where the layout is chosen by item type 1 or 2. Both types
 * show a selection icon only when the item is selected, and a 1-based position number. Type 1 rows
 * also change background by row position.
 */
package app.ui.tabs.adapter

import android.view.View
import android.widget.TextView
import app.adapter.ext.BaseExtAdapter
import app.ui.databinding.base.DrawableIds
import app.ui.databinding.base.LayoutIds
import app.ui.databinding.base.ViewIds
import app.ui.tabs.model.TabItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TabAdapter: BaseExtAdapter<TabItem,BaseViewHolder>() {

    init {
        addItemType(1, LayoutIds.itemCar)
        addItemType(2, LayoutIds.itemTab)
    }


    override fun convert(holder: BaseViewHolder, item: TabItem) {
        // Types other than 1 or 2 match no branch, so nothing is bound.
        when(item.itemType){
            1 -> bindFirstType(holder,item)
            2 -> bindSecondType(holder,item)
        }
    }

    fun bindFirstType(holder: BaseViewHolder, item: TabItem) {
        val carIcon = holder.getView<View>(ViewIds.carIcon)
        val carItem = holder.getView<View>(ViewIds.carItem)
        val carTitle = holder.getView<TextView>(ViewIds.carTitle)

        // The background depends on the row's layout position, not on item data: only position 2,
        // the third row, gets the alternate background.
        carItem.setBackgroundResource(
            if (holder.layoutPosition==2) DrawableIds.carItemBgAlt
            else DrawableIds.carItemBg
        )
        carIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
        // The label is the layout position plus one, so position 0 shows "1".
        carTitle.text = "${holder.layoutPosition + 1}"
    }

    fun bindSecondType(holder: BaseViewHolder, item: TabItem) {
        val carIcon = holder.getView<View>(ViewIds.carIcon)
        val carTitle = holder.getView<TextView>(ViewIds.tabTitle)
        carIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
        carTitle.text = "${holder.layoutPosition + 1}"
    }

    companion object
}
