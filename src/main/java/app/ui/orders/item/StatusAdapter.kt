/*
 * Shows Step entries as status rows: a name, plus either an icon or a progress bar picked from the
 * step's state. The holder stores its three views once, and onBindViewHolder rewrites the text and
 * both visibilities on every bind.
 */
package app.ui.orders.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LargeResIds
import app.resources.LayoutResIds
import app.cache.offline.model.Step
import app.multitype.ItemBinder

class StatusAdapter :
    ItemBinder<Step, StatusAdapter.StatusViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): StatusViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's params resolve against it.
        return StatusViewHolder(
            inflater.inflate(LayoutResIds.item_status, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StatusViewHolder, item: Step) {
        holder.statusText.text = item.name
        // State 3 shows the icon; every other state shows the progress bar.
        when (item.state) {
            // State 2 ends up the same as the else branch, so states 0, 1, 2 and 4 all show the
            // progress bar.
            2 -> {
                // Each branch sets both views because holders are reused, so a row last bound to
                // state 3 would otherwise keep its icon showing.
                holder.iconView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }

            3 -> {
                holder.iconView.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }

            else -> {
                holder.iconView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusText: TextView = itemView.findViewById(LargeResIds.status_text)!!
        val iconView: ImageView = itemView.findViewById(LargeResIds.status_icon)!!
        val progressBar: ProgressBar = itemView.findViewById(LargeResIds.status_progress)!!
    }
}
