/*
 * All five aliases name the same BaseMultiItemQuickAdapter, so they are interchangeable without
 * any conversion.
 */
package app.adapter.ext

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

// The list adapters keyed by item type (addItemType): BRVAH's multi-item adapter.
typealias BaseAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>
typealias BaseExtAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>
typealias BaseItemAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>
typealias BaseMultiItemAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>
typealias MultiItemAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>
