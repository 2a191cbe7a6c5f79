/*
 * Binds a list of Tag values to square text cells and reports taps to one listener. setItems swaps
 * the whole list and redraws every cell. The cell factory at the end is shared with the grid
 * adapter. getIconViewAt returns null for a position that is not laid out at the moment.
 */
package app.cache.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.entry.Tag

/** The characters to choose from in the phrase game; a chosen one is greyed out. */
class ChoiceAdapter(private var items: List<Tag>) : RecyclerView.Adapter<ChoiceAdapter.Holder>() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, entry: Tag?)
    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setItems(items: List<Tag>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** The cell shown for [position] in [list], if it is laid out. */
    fun getIconViewAt(list: RecyclerView, position: Int): View? =
        list.findViewHolderForAdapterPosition(position)?.itemView

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(cell(parent))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tag = items[position]
        holder.text.text = tag.label
        // A tag with enabled set is drawn light grey; any other tag is orange.
        holder.text.setBackgroundColor(if (tag.enabled) Color.LTGRAY else Color.parseColor("#FFB74D"))
        // The position is read at click time, because items may have moved since binding. It is
        // RecyclerView.NO_POSITION when the cell no longer has an adapter position.
        holder.text.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, tag) }
    }
}

/** A square text cell for the phrase game's grids. */
internal fun cell(parent: ViewGroup): TextView = TextView(parent.context).apply {
    // The side is 48 dp converted to pixels, so 144 pixels at a density of 3. The margins are 4
    // raw pixels, not dp.
    val side = (48 * resources.displayMetrics.density).toInt()
    layoutParams = ViewGroup.MarginLayoutParams(side, side).apply { setMargins(4, 4, 4, 4) }
    gravity = Gravity.CENTER
    textSize = 20f
    setTextColor(Color.BLACK)
}
