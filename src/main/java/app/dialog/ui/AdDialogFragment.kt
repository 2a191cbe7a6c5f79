package app.dialog.ui

/** 数据状态 */
sealed class AdDialogFragment<out T>
