/*
 * Another name for BRVAH's multi-item adapter, adding nothing.
 */
package app.adapter.base.quick.ext

typealias ExtAdapter<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
