package ui.adapter.click

import app.ui.binding4.AbstractViewHolder

/**
 * Adapter that uses the base view holder type.
 */
abstract class SimpleAdapter<T>(
    layoutId: Int
) : BaseItemAdapter<T, AbstractViewHolder<T>>(layoutId)
