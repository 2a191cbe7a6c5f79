/*
 * Inflates a header toolbar, reads its background and display mode from XML attributes, and uses
 * the mode to show or hide the left view and the wallet view. Taps on those two views go to an
 * optional ToolbarListener. The listener can be set at any time after construction, because each
 * click lambda reads the field only when the tap happens. Balance updates pass straight to the
 * embedded wallet view, which animates them.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.resource.ids4.LayoutIds
import app.resource.ids4.StyleableIds
import app.databinding.cashprogress.HeaderToolbarBinding

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HeaderToolbarBinding
    /**
     * Set once in init, from the XML drawable or an opaque white ColorDrawable when the attribute
     * is absent.
     */
    private var background: Drawable

    /**
     * A missing attribute gives GONE, which hides the wallet and keeps the left view.
     * ONLY_USER_WALLET shows the wallet and hides the left view, and any other value shows both.
     */
    private var displayMode: Int
    private var toolbarListener: ToolbarListener? = null

    init {
        // Must run before the binding block below, because reading the lateinit binding earlier
        // would throw.
        inflateLayout()
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.headerToolbar)

        // get params
        background = typedArray.getDrawable(StyleableIds.headerToolbarBackground) ?: ColorDrawable(Color.WHITE)
        this@CommonHeaderToolbar.displayMode = typedArray.getInt(StyleableIds.headerToolbarMode, Visibility.GONE)

        binding.apply {
            userWalletView.isVisible = this@CommonHeaderToolbar.displayMode != Visibility.GONE
            leftView.isVisible = this@CommonHeaderToolbar.displayMode != Visibility.ONLY_USER_WALLET
            container.background = this@CommonHeaderToolbar.background
        }

        typedArray.recycle()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // With no listener set, taps are ignored.
        binding.leftView.setOnClickListener { toolbarListener?.onLeftClick() }
        binding.userWalletView.setOnClickListener { toolbarListener?.onRightClick() }
    }

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.headerToolbar, this, true)
    }

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    fun setWalletBalance(newBalance: Float) {
        binding.userWalletView.setUserGold(newBalance)
    }

    val userWalletView: CommonUserWalletView
        get() = binding.userWalletView

    interface ToolbarListener {
        fun onLeftClick()
        fun onRightClick()
    }

    // Values of the display mode attribute
    object Visibility {
        const val GONE = 0
        const val ONLY_USER_WALLET = 2
    }
}
