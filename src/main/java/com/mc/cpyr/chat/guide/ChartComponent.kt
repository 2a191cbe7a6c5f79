/*
 * Supplies a chart-sized component whose width and height come from ComponentContract.ChartDimens
 * and whose view is inflated from ItemLayouts.source; constructing it also registers it with the
 * given lifecycle.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import app.home.state.ItemLayouts
import app.home.ui.layout.component.ComponentContract
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ChartComponent(@JvmField var lifecycleOwner: LifecycleOwner) : ComponentContract , LifecycleObserver {
    init {
        // Registration happens at construction time, so every instance is observed by its owner's
        // lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    override val width      get() = ComponentContract.ChartDimens.width
    override val height     get() = ComponentContract.ChartDimens.height
    override val gravity    get() = -80
    override val offset     get() = 0

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
        // With a null parent and attachToRoot false, the view comes back unattached, and the
        // caller decides where to add it.
        return inflater.inflate(ItemLayouts.source, null, false)
    }
}
