package app.redpack.feature.chat.widget

import android.view.View
import app.chat.message.MessageItem
import app.redpack.feature.chat.databinding.RedPackRecordBinding
import app.ui.base.widget.image.loader.loadImageWithPlaceholder
import app.ui.binding4.BindingViewHolder

/** A row of an opened packet's takers (item_red_pack_record): head image, name, time and amount. */
class PageEntityHolder(itemView: View) : BindingViewHolder<MessageItem, RedPackRecordBinding>(itemView) {
    override fun bindData(item: MessageItem) {
        binding.avatarView.loadImageWithPlaceholder(item.avatar, true, null)
        binding.nameView.text = item.title
        binding.timeView.text = item.time.get()
        binding.amountView.text = item.amount.get()
    }
}
