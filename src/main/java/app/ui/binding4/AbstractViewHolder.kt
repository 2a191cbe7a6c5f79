/*
 * Base view holder whose subclasses fill their item view in bind.
 */
package app.ui.binding4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
