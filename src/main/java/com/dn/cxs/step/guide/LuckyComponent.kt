/*
 * Supplies a home-screen component whose view is inflated from the lucky home layout. Its icon and
 * sort order come from the chart dimension defaults, and it adds no extra padding.
 */
package com.dn.cxs.step.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.common.core.component.home.ComponentContract
import app.step.feature.main.LayoutIds
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.LifecycleObserver
import app.util.DensityUtil

class LuckyComponent : ComponentContract, LifecycleObserver {

    /**
     * Returns a pixel size, 61 dp converted with the app context's density, rather than a resource
     * id.
     */
    override val titleRes: Int
        get() = DensityUtil.dpToPx(AppContextProvider.getContext(), 61)

    override val iconRes: Int
       get() = ComponentContract.ChartDimens.iconRes()

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
       return inflater.inflate(LayoutIds.luckyViewHome, null, false)
    }

    override val sortOrder: Int
       get() = ComponentContract.ChartDimens.sortOrder()

    override val extraPadding: Int
        get() = 0
}
