/*
 * Shows Label items in one of three layouts, chosen by item type codes 0, 1 and 2, and fills in
 * each row's text in convert according to its view type.
 */
package app.ui.records.adapter

import app.adapter.ext.BaseMultiItemAdapter
import app.model3.Label
import app.ui.binding.ids.LayoutIds
import app.ui.binding.ids.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiItemAdapter : BaseMultiItemAdapter<Label, BaseViewHolder>() {
    init {
        addItemType(0, LayoutIds.titleLayout)
        addItemType(1, LayoutIds.buttonLayout)
        addItemType(2, LayoutIds.cardLayout)
    }

    override fun convert(holder: BaseViewHolder, item: Label) {
        // Type 2 items have no bound text
        when (holder.itemViewType) {
            // Title rows show only the description; the label's title is not used.
            0 -> holder.setText(ViewIds.contentLayout, item.description)

            // Type 1 rows bind both fields: the title goes to the back button and the description
            // to the icon view.
            1 -> {
                holder.setText(ViewIds.backButton, item.title)
                holder.setText(ViewIds.iconView, item.description)
            }
        }
    }
}
