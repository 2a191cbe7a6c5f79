/*
 * Builds an ad view by inflating an image layout, styling its title, and exposing the title and
 * three image views to the base binder.
 */
package ad.popup.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.ui.binding.item.AdImageLayoutBinding
import app.ui.style.AdStyles
import app.ui.text.TextViewStyler

class PageEntity : AdViewBinder() {
    /**
     * Assigned only in createView, so calling a view getter before it throws
     * UninitializedPropertyAccessException, and a later createView replaces the binding.
     */
    lateinit var binding: AdImageLayoutBinding
    override fun getTitleView(): TextView? = binding.textTitle

    override fun getBodyView(): View? = binding.imageFirst

    override fun getIconView(): ImageView? = binding.imageSecond

    override fun getMediaView(): ImageView? = binding.imageThird

    override fun createView(
        context: Context,
        parentView: ViewGroup,
        adData: AdDisplayInfo
    ): View {
        // Passing false uses the parent only for layout parameters; the caller attaches the
        // returned root.
        binding = AdImageLayoutBinding.inflate(LayoutInflater.from(context), parentView, false)
        TextViewStyler.applyStyle(binding.textTitle, AdStyles.titleStyle)
        return binding.root
    }
}
