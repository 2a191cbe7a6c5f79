/*
 * Shows BookInfo entries as list rows. onCreateViewHolder inflates the row layout, and the holder
 * finds its image and label views once when it is built. onBindViewHolder then copies each book's
 * cover and format into those stored views whenever a row is bound again.
 */
package app.ui.orders.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LargeResIds
import app.resources.LayoutResIds
import app.cache.offline.model.BookInfo
import app.multitype.ItemBinder

class OrderItemBinder :
    ItemBinder<BookInfo, OrderItemBinder.ItemViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemViewHolder {
        return ItemViewHolder(
            inflater.inflate(LayoutResIds.item_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: BookInfo) {
        holder.image.setImageDrawable(item.cover)
        holder.label.text = item.format
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if the inflated layout lacks these ids, so the layout
         * must define them.
         */
        val image: ImageView = itemView.findViewById(LargeResIds.image)!!
        val label: TextView = itemView.findViewById(LargeResIds.label)!!
    }
}
