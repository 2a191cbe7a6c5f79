/*
 * Builds a header bar from a data-bound layout and styles it once, during construction, from XML
 * attributes: background, two texts and a display mode. All child views are reached through the
 * binding, so inflation has to come before the attribute step, and the setters later attach click
 * listeners to two of those views.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.resources.DimenRes
import app.ui.resources.DrawableRes
import app.ui.resources.LayoutRes
import app.ui.resources.StyleableRes
import app.ui.databinding11.TextPanelBinding
import lib.ktx.view.setTextColour

class TextToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TextPanelBinding

    private var backgroundDrawable: Drawable
    private var title: String
    private var menuText: String
    private var mode = 0

    companion object {
        const val BUTTON_SHADOW = 1
        const val SIMPLE = 0
    }

    init {
        // This must run first because binding is lateinit and is read below, so touching it before
        // this call would throw.
        inflate()
        val dc = context.obtainStyledAttributes(attrs, StyleableRes.styleableRedpackItem)
        // Missing attributes fall back to a white background and empty texts rather than null.
        backgroundDrawable = dc.getDrawable(StyleableRes.attrRedpackTextColor) ?: ColorDrawable(Color.WHITE)
        title = dc.getString(StyleableRes.attrRedpackAmountSize) ?: ""
        menuText = dc.getString(StyleableRes.attrRedpackElevation) ?: ""
        mode = dc.getInt(StyleableRes.attrRedpackShadow, SIMPLE)
        binding.actionText.text = title
        binding.subtitleText.text = menuText
        binding.contentLayout.background = backgroundDrawable
        // The shadow mode recolours all texts and puts an icon in front of the title
        if (mode == BUTTON_SHADOW) {
            binding.actionText.setTextColour(DimenRes.colorRedpackGold)
            binding.subtitleText.setTextColour(DimenRes.colorRedpackGold)
            binding.titleText.setTextColour(DimenRes.colorRedpackGold)
            val drawable = ContextCompat.getDrawable(context, DrawableRes.drawableRedpackButton)
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size here; a null drawable leaves the title without an icon.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.titleText.setCompoundDrawables(drawable, null, null, null)
        }


        // Recycled only after every value has been read, since the typed array can't be used
        // afterwards.
        dc.recycle()
    }

    fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.layoutViewRedpackButton,
            this,
            true
        )
    }

    fun setBackClickListener(listener: OnClickListener) {
        this.binding.titleText.setOnClickListener(listener)
    }

    fun setMenuClickListener(listener: OnClickListener) {
        this.binding.subtitleText.setOnClickListener(listener)
    }
}
