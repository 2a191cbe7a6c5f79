/*
 * Inflates a container layout for an ad, optionally pads its root layout, and exposes frameView as
 * the container. createView must run before getContainer, because the lateinit binding throws if
 * it is read earlier.
 */
package app.holder2

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.layout2.ContainerBinding

class PaddedBannerHolder(val padding: Rect? = null) : AdViewBinder() {

    lateinit var binding: ContainerBinding

    override fun getContainer(): ViewGroup? {
        return binding?.frameView
    }
    override fun createView(context: Context,parent:ViewGroup,data: AdDisplayInfo): View {
        binding = ContainerBinding.inflate(LayoutInflater.from(context), parent, false)
        // With a null Rect the layout keeps its inflated padding.
        padding?.run {
            binding.rootLayout.setPadding(left, top, right, bottom)
        }
        return binding.root
    }
}
