/*
 * Starts from pixels and the view's current size, so an attach before any setter reapplies what
 * the view already has. setUnitSize stores the values and applies them at once, and attach applies
 * them again. For example, setUnitSize(COMPLEX_UNIT_SP, 14f) keeps 14sp through every later
 * attach, and setBaseTextSize(20f) means 20px.
 */
package app.holder2.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Keeps a text view's size as set in a unit, and applies it again whenever the view is attached,
 * so that a size set before the view was shown holds.
 */
class TextSizeDelegate(
    private val view: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    private var unit = TypedValue.COMPLEX_UNIT_PX
    private var size = view.textSize

    fun attach() {
        apply()
    }

    fun detach() {
    }

    fun setUnitSize(unit: Int, size: Float) {
        this.unit = unit
        this.size = size
        apply()
    }

    fun setBaseTextSize(baseSize: Float) {
        setUnitSize(TypedValue.COMPLEX_UNIT_PX, baseSize)
    }

    private fun apply() {
        view.setTextSize(unit, size)
    }
}
