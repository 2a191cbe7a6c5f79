/*
 * Shows a MessageItem in a data-bound row by making it the binding's model.
 */
package app.tree.adapter

import android.view.View
import app.chat.message.MessageItem
import app.ui.binding4.BindingViewHolder
import app.ui.databinding5.BaseDataBinding

class NodeViewHolder constructor(itemView: View) : BindingViewHolder<MessageItem, BaseDataBinding>(itemView) {

    override fun bindData(item: MessageItem) {
        binding.setModel(item)
        // Applies the new model now rather than on the next frame, so a recycled row draws the new
        // item's values.
        binding.executePendingBindings()
    }

}
