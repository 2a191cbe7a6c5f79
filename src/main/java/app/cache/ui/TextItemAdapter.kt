/*
 * Binds NodeItem values to the same square cells as ChoiceAdapter, with no click handling.
 * setItems replaces the list and redraws every cell.
 */
package app.cache.ui

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.entry.NodeItem

/**
 * The 4 x 4 grid of the phrase game: cells with a character, empty cells, and the checked cell the
 * player fills in.
 */
class TextItemAdapter(private var items: List<NodeItem>) : RecyclerView.Adapter<TextItemAdapter.Holder>() {

    fun setItems(items: List<NodeItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(cell(parent))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The checked cell shows what the player entered, not the answer it hides.
        holder.text.text = if (item.checked) item.text.orEmpty() else item.label.orEmpty()
        // checked is tested first, so a checked cell is yellow even without a label. Otherwise a
        // null label marks an empty, transparent cell.
        holder.text.setBackgroundColor(
            when {
                item.checked -> Color.parseColor("#FFE082")
                item.label == null -> Color.TRANSPARENT
                else -> Color.WHITE
            }
        )
    }
}
