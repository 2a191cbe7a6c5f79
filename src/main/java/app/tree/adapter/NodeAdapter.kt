/*
 * Binds ListItem rows to BaseViewHolder views using two item types registered at construction.
 * convert dispatches on itemType: rows of ItemLayouts.type are cast to ConversationItem, and rows
 * of ItemLayouts.timestamp are cast to MessageItem. Both bind paths load a network image with a 3
 * dp corner radius and fill text views. Rows of any other type are left unbound. LoadMoreModule is
 * mixed in alongside the base adapter.
 */
package app.tree.adapter

import android.view.View
import android.widget.ImageView
import app.adapter.ext.BaseAdapter
import app.adapter.ext.listener.ListItem
import app.adapter.ext.module.LoadMoreModule
import app.chat.message.ConversationItem
import app.chat.message.MessageItem
import app.home.state.ItemLayouts
import app.home.state.ViewIds
import app.imageloader.loadNetImage
import app.imageloader.setBackgroundByCondition
import app.lifecycle.scope.AppContextProvider
import app.util.DimenUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NodeAdapter : BaseAdapter<ListItem, BaseViewHolder>(), LoadMoreModule {

    init {
        // The same constant is passed as both arguments for each type.
        addItemType(ItemLayouts.type, ItemLayouts.type)
        addItemType(ItemLayouts.timestamp, ItemLayouts.timestamp)
    }

    fun bindImageItem(holder: BaseViewHolder, item: ListItem) {

        // This cast is unchecked; convert routes only ItemLayouts.type rows here, and any other
        // ListItem subtype would throw ClassCastException.
        val title = item as ConversationItem

        with(holder) {
            // The conversation's title is passed as the image source, and state is passed as the
            // status code.
            getView<ImageView>(ViewIds.imageView).loadNetImage(
                title = title.title,
                round = DimenUtil.dp2px(AppContextProvider.getContext(), 3),
                statusCode = title.state
            )
            setText(ViewIds.textView, title.subtitle)
            setText(ViewIds.previewView, title.preview)
        }

    }

    fun bindDetailItem(holder: BaseViewHolder, item: ListItem) {

        val charter = item as MessageItem
        with(holder) {
            // Here messageId is the positional source argument.
            getView<ImageView>(ViewIds.imageView).loadNetImage(
                charter.messageId,
                statusCode = charter.status,
                round = DimenUtil.dp2px(AppContextProvider.getContext(), 3)
            )
            setText(ViewIds.textView, charter.title)
            // The icon and divider backgrounds each choose between two resources based on the
            // negated selected value. That value is read with get() only at bind time.
            getView<View>(ViewIds.iconView).setBackgroundByCondition(charter.selected.get().not(), charter.iconRes, charter.colorRes)
            setText(ViewIds.contentView, charter.content)
            getView<View>(ViewIds.dividerView).setBackgroundByCondition(charter.selected.get().not(), charter.dividerRes, charter.paddingRes)
        }

    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {

        // The when has no else branch, so unknown item types get no binding.
        when (item.itemType) {
            ItemLayouts.type -> bindImageItem(holder, item)
            ItemLayouts.timestamp -> bindDetailItem(holder, item)
        }

    }
}
