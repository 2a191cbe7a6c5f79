/*
 * Inflates a two-frame layout for an ad and exposes leftFrame as the container, applying the
 * optional padding to that same frame. getContainer needs createView to have run first because
 * binding is lateinit.
 */
package app.holder2

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.banner.model.AdDisplayInfo
import app.ad.render.AdViewBinder
import app.databinding.layout2.TwoFrameBinding

class PaddedNativeHolder(val padding: Rect? = null) : AdViewBinder() {

    lateinit var binding: TwoFrameBinding

    override fun getContainer(): ViewGroup? {
        return binding?.leftFrame
    }
    override fun createView(context: Context,parent:ViewGroup,data: AdDisplayInfo): View {
        binding = TwoFrameBinding.inflate(LayoutInflater.from(context), parent, false)
        padding?.run {
            // The Rect fields map straight to left, top, right and bottom padding in pixels.
            binding.leftFrame.setPadding(left, top, right, bottom)
        }
        return binding.root
    }
}
