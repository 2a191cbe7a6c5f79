/*
 * Renders each entry as a centred TextView built in code, at least 48dp tall. setItems swaps the
 * whole list and redraws every cell.
 */
package app.main.menu.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.click.navigateTo
import app.main.menu.data.MenuItem

/** Grid of menu entries; a click opens the entry's route. */
open class MainMenuAdapter : RecyclerView.Adapter<MainMenuAdapter.Holder>() {
    private var items: List<MenuItem> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(items: List<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        // For example, density 3.0 gives a minimum height of 144 px.
        text.minHeight = (48 * parent.resources.displayMetrics.density).toInt()
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        // Each bind sets a new listener for its own entry, so a recycled holder never opens the
        // previous entry's route.
        holder.text.setOnClickListener { navigateTo(it.context, item.path) }
    }
}
