/*
 * Custom toolbar that inflates its own layout and configures it from XML attributes: background,
 * title, action text and a style flag. inflateBinding has to run first in init, because the
 * lateinit binding is used while the attributes are applied. Style 1 recolors all three text views
 * to the secondary color and adds a left icon to the status text. Hosts attach handlers afterwards
 * through the two setters, one for the status text and one for the action text.
 */
package com.dn.cxs.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.layout.AdLayoutBase
import app.binding.resources.AttrIds
import app.binding.resources.ColorResIds
import app.binding.resources.DrawableResIds
import app.binding.resources.IntResourceIds
import app.view.utils.DimensionUtils

class TextToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var background: Drawable? = null
    private var title: String = ""
    private var menuText: String = ""
    private var titleStyle: Int = 0

    private lateinit var binding: AdLayoutBase

    init {
        inflateBinding()
        context.obtainStyledAttributes(attrs, AttrIds.attrIdsFour).apply {
            // A missing background attribute falls back to plain white, and missing strings become
            // empty text.
            background =    getDrawable(AttrIds.attrIndexZero) ?: ColorDrawable(Color.WHITE)
            title = getString(AttrIds.attrTitle) ?: ""
            menuText = getString(AttrIds.attrFlagOne) ?: ""
            titleStyle = getInt(AttrIds.attrIndexTwo, 0)

            binding.titleText.text = title
            binding.actionText.text = menuText
            binding.rootLayout.background = background

            // Only the value 1 changes styling; 0, the default, and any other value keep the
            // layout's own colors.
            if (titleStyle == 1) {
                DimensionUtils.setTextColor(
                    binding.titleText,
                    ColorResIds.colorSecondary
                )
                DimensionUtils.setTextColor(
                    binding.actionText,
                    ColorResIds.colorSecondary
                )

                DimensionUtils.setTextColor(
                    binding.statusText,
                    ColorResIds.colorSecondary
                )
                // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is
                // bounded to its minimum size here; if the drawable cannot be loaded, null leaves
                // the left slot empty.
                val drawable =
                    ContextCompat.getDrawable(context, DrawableResIds.drawableIcon)
                        ?.apply {
                            setBounds(
                                0,
                                0,
                                minimumWidth,
                                minimumHeight
                            )
                        }

                binding.statusText.setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }

            // Recycling after all reads returns the typed array to the pool; nothing may read from
            // it after this.
            recycle()
        }
    }

    /**
     * Public but called from init; calling it again inflates and attaches another copy of the
     * layout and points binding at it, without applying the attributes.
     */
    fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            IntResourceIds.layoutPrimary,
            this,
            true
        )
    }

    /**
     * The back handler goes on statusText, the view that gets the icon under style 1.
     */
    fun setBackClickListener(listener: View.OnClickListener) {
        binding.statusText.setOnClickListener(listener)
    }

    fun setMenuClickListener(listener: View.OnClickListener) {
        binding.actionText.setOnClickListener(listener)
    }
}
