/*
 * A text view that hands its size handling to a TextSizeDelegate, attaching the delegate while the
 * view is on a window and detaching it on removal, with both steps skipped in the layout editor;
 * selecting it switches the typeface to bold.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.holder2.text.TextSizeDelegate

class ScalingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val delegate = TextSizeDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }
        delegate.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isInEditMode) {
            return
        }
        delegate.detach()
    }

    fun setTextSizeWithUnit(unit: Int, size: Float) {
        delegate.setUnitSize(unit, size)
    }

    fun setBaseTextSize(baseSize: Float) {
        delegate.setBaseTextSize(baseSize)
    }

    public override fun setSelected(sel: Boolean) {
        super.setSelected(sel)
        // Selecting asks for bold through the style-taking overload, while deselecting builds a
        // NORMAL variant of the current typeface.
        if (sel) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
