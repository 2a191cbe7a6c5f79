package app.ui.countdown.list

import app.adapter.ext.BaseItemAdapter
import app.range.model.Item
import app.ui.databinding7.LayoutIds
import app.ui.databinding7.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-type adapter for [Item] rows.
 *
 * - [TYPE_STATUS] uses [LayoutIds.layoutCard] and shows the item's text in [ViewIds.idSubtitle].
 * - [TYPE_ACTION] uses [LayoutIds.layoutFooter] and shows the item's name in [ViewIds.idTag]
 *   and its text in [ViewIds.idStatus].
 * - [TYPE_ITEM] uses [LayoutIds.layoutItem] and binds nothing.
 */
class CountdownAdapter : BaseItemAdapter<Item, BaseViewHolder>(null) {

    init {
        addItemType(TYPE_STATUS, LayoutIds.layoutCard)
        addItemType(TYPE_ACTION, LayoutIds.layoutFooter)
        addItemType(TYPE_ITEM, LayoutIds.layoutItem)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        when (holder.itemViewType) {
            TYPE_ACTION -> {
                holder.setText(ViewIds.idTag, item.name)
                holder.setText(ViewIds.idStatus, item.text)
            }
            TYPE_STATUS -> {
                holder.setText(ViewIds.idSubtitle, item.text)
            }
        }
    }

    companion object {
        private const val TYPE_STATUS = 0
        private const val TYPE_ACTION = 1
        private const val TYPE_ITEM = 2
    }
}
