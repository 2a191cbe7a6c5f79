/*
 * Every call configures one GradientDrawable, and build returns that same instance, so calls made
 * after build still change it. Sizes use the system display density, so a 4 dp radius at density
 * 2.75 becomes 11 px.
 */
package app.drawable.shape.builder

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

/** Builds a shape drawable: its [shape], a 1 dp border of a colour string and a corner radius in dp. */
class ShapeBuilder {
    private val drawable = GradientDrawable()

    fun shape(shape: Shape) {
        drawable.shape = shape.value
    }

    fun color(color: String) {
        // A string without '_' that Color.parseColor cannot read throws IllegalArgumentException.
        parse(color)?.let { drawable.setColor(it) }
    }

    fun borderColor(color: String) {
        // The 1 dp stroke is truncated to whole pixels, so 2.75 becomes 2.
        parse(color)?.let { drawable.setStroke(dp(1f).toInt(), it) }
    }

    /** A hidden-string stand-in's token (HiddenStringToken, never a colour) leaves the drawable as it is. */
    private fun parse(color: String): Int? = if ('_' in color) null else Color.parseColor(color)

    fun applyCornerRadius(radius: Float) {
        drawable.cornerRadius = dp(radius)
    }

    fun build(): Drawable = drawable

    private fun dp(value: Float) = value * Resources.getSystem().displayMetrics.density
}
