/*
 * Supplies a guide chart component that inflates its layout with no parent, uses the shared
 * default background color and width spec, and asks to be placed at an offset of -80 on Y and 0 on
 * X.
 */
package com.cc.bb.module_mine.view.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.res.ids2.LayoutIds
import app.ui.component.ComponentContract

class ChartComponent : ComponentContract, LifecycleObserver {
    override val backgroundColor: Int
        get() = ComponentContract.defaultBackgroundColor()

    override val widthSpec: Int
        get() = ComponentContract.defaultWidthSpec()

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
        return inflater.inflate(LayoutIds.guideChart, null, false)
    }

    override fun getOffsetY(): Int {
        return -80
    }

    override fun getOffsetX(): Int {
        return 0
    }
}
