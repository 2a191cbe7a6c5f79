package app.tasks2

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin line between the rows of a list, in the given orientation (0 horizontal, 1 vertical). */
class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
