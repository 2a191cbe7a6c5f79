/*
 * Frame layout that inflates a data-binding layout into itself on construction and routes calls to
 * its views: setTitle to subtitleView, setActionButton to logoView, getRedNumTextView to
 * titleView.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.base.BaseHomeBinding
import app.resources.ids.LayoutResources
import app.util.crypto2.StringDecoder2

class RpgToolbar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: BaseHomeBinding

    init {
        // Passing this with attachToRoot true adds the inflated views as children of the toolbar.
        binding = DataBindingUtil.inflate(
            context.getSystemService(StringDecoder2.decryptString(byteArrayOf(), 181)) as LayoutInflater,
            LayoutResources.dialogLayout, this, true
        )
    }

    fun getRedNumTextView(): TextView  = binding.titleView

    fun setActionButton(isVisible: Boolean, listener: OnClickListener) {
        binding.logoView.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The listener is attached even when the button is hidden.
        binding.logoView.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.subtitleView.text = title
    }

}
