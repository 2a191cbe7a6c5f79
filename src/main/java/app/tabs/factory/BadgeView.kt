/*
 * Shows a tab's icon, label and badge, building its child views from a data-binding layout only
 * once the view is attached to a window. Setters called before that just store their value in the
 * public fields, and onAttachedToWindow applies the shared BadgeStyle and then replays those
 * fields. The two setBadge overloads share the title and divider views, so whichever runs last
 * decides what is visible.
 */
package app.tabs.factory

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.ids.MainIds
import app.ui.databinding2.ItemBaseBinding
import app.main.ui.home.tabs.model.BadgeStyle
import lib.ui.image.ImageLoader

class BadgeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Badgeable {
    private lateinit var binding: ItemBaseBinding
    var mBadgeNumber = 0
    var mBadgeShow = false
    var mResId: Int = 0
    var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding = DataBindingUtil.inflate<ItemBaseBinding>(
            LayoutInflater.from(context),
            MainIds.secondLayout,
            this,
            true
        )

        val instance = BadgeStyle.instance

        // A negative textSize keeps the layout's own size; zero and above override it.
        if (instance.textSize >= 0) {
            binding.subtitle.textSize = instance.textSize
        }

        // Zero means no color change; any other value is used as a color state list resource id.
        if (instance.defaultTabIndex != 0) {
            val colorStateList = ContextCompat.getColorStateList(
                context,
                instance.defaultTabIndex.toInt()
            )
            binding.subtitle.setTextColor(colorStateList)
        }

        // Values outside 0 to 2 fall back to the default typeface.
        binding.subtitle.typeface = when (instance.tabIndex) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.DEFAULT_BOLD
            2 -> Typeface.SANS_SERIF
            else -> Typeface.DEFAULT
        }

        ImageLoader.loadImage(binding.icon, mResId)
        binding.subtitle.text = mName
        binding.root.isSelected = isSelected

        // Number first, then flag: with mBadgeNumber 5 and mBadgeShow true, the count is hidden
        // again and only the divider ends up visible.
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        this.mBadgeNumber = number
        // Before attach only the field changes; onAttachedToWindow applies it later.
        if (!::binding.isInitialized) return
        // A numeric badge always clears the divider, so it replaces an earlier boolean badge.
        binding.divider.visibility = GONE
        if (number > 0) {
            binding.title.visibility= View.VISIBLE
            binding.title.text = number.toString()
        } else {
            binding.title.visibility= View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        ImageLoader.loadImage(binding.icon, resId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.subtitle.text = text
    }

    override fun setBadge(show: Boolean) {
        this.mBadgeShow = show
        if (!::binding.isInitialized) return
        if (show) {
            binding.title.visibility= View.GONE
            binding.divider.visibility= View.VISIBLE
        } else {
            binding.divider.visibility= View.GONE
        }
    }
}
