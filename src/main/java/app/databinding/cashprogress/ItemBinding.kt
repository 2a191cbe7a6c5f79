/*
 * Builds a native-ad item's view tree in code rather than from a layout and returns the holder of
 * all six views. The private constructor leaves inflate as the only way to make one.
 */
package app.databinding.cashprogress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The views of one native-ad item (image, title, subtitle, action, media frame), built in code. */
class ItemBinding private constructor(
    val root: LinearLayout,
    val container: FrameLayout,
    val titleView: TextView,
    val subtitleView: TextView,
    val imageView: ImageView,
    val actionView: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemBinding {
            val c = inflater.context
            val b = ItemBinding(LinearLayout(c), FrameLayout(c), TextView(c), TextView(c), ImageView(c), TextView(c))
            // Orientation is set before the children are added because addView without params
            // takes the layout's defaults at that moment. With vertical orientation, each child
            // gets full width and wrapped height.
            b.root.orientation = LinearLayout.VERTICAL
            listOf<View>(b.imageView, b.titleView, b.subtitleView, b.container, b.actionView).forEach(b.root::addView)
            if (attach) parent?.addView(b.root)
            return b
        }
    }
}
