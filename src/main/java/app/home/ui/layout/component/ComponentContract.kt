/*
 * Implementations supply the layout numbers and a view inflated from the given inflater.
 * ChartDimens uses WRAP_CONTENT (-2) on both axes, so the chart takes its measured size rather
 * than a fixed one.
 */
package app.home.ui.layout.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A guide overlay's piece: its size, where it sits against the highlighted view, and its view. */
interface ComponentContract {
    val width: Int
    val height: Int
    val gravity: Int
    val offset: Int

    fun createView(inflater: LayoutInflater): View

    /** The chart guide's size: as its layout measures it. */
    object ChartDimens {
        const val width = ViewGroup.LayoutParams.WRAP_CONTENT
        const val height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
