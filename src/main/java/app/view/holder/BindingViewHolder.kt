/*
 * Binds the ItemCardBinding card layout to the AdViewBinder slots: createView inflates the card
 * and keeps the binding, and each getter then returns one of its views.
 */
package app.view.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.cashprogress.ItemCardBinding

class BindingViewHolder : AdViewBinder() {
    /**
     * Set only in createView, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemCardBinding

    override fun createView(
        context: Context,
        parent: ViewGroup,
        adDisplayInfo: AdDisplayInfo
    ): View {
        // With attachToRoot false, the parent only supplies layout params, and the returned root
        // is not yet attached.
        binding = ItemCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    /**
     * Slot names differ from view names: the title uses itemCardSubTitle, the subtitle
     * itemCardCount, and the action itemCardTitle.
     */
    override fun getTitleView(): TextView {
        return binding.itemCardSubTitle
    }

    override fun getContainer(): ViewGroup {
        return binding.frameLayout
    }

    override fun getSubtitleView(): TextView {
        return binding.itemCardCount
    }

    override fun getActionView(): TextView {
        return binding.itemCardTitle
    }

    override fun getIconView(): View {
        return binding.closeButton
    }

    override fun getCoverImage(): ImageView {
        return binding.itemCardTopImage
    }
}
