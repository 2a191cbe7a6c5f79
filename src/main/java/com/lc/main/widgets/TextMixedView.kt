/*
 * Inflates a layout with three text views into this container and exposes setters. Some apply one
 * colour or typeface to all three texts, and others set the left, middle or right text alone.
 */
package com.lc.main.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.resource.ids3.LayoutIds
import app.ui.databinding4.TripleTextBinding

class TextMixedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToRoot true adds the inflated layout as a child; the binding is
     * public so callers can reach the views directly.
     */
    val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_text_mixed_view, this, true
    ) as TripleTextBinding

    fun setAllTextColor(color: Int) {
        binding.leftText.setTextColor(color)
        binding.centerText.setTextColor(color)
        binding.rightText.setTextColor(color)
    }

    fun setAllTextTypeface(typeface: Typeface) {
        binding.leftText.typeface = typeface
        binding.centerText.typeface = typeface
        binding.rightText.typeface = typeface
    }

    fun setLeftText(text: String) {
        binding.leftText.text = text
    }

    fun setMiddleText(text: String) {
        binding.centerText.text = text
    }

    fun setRightText(text: String) {
        binding.rightText.text = text
    }
}
