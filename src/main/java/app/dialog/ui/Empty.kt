package app.dialog.ui

/**
 * 空状态
 */
object Empty : Result2<Nothing>()
