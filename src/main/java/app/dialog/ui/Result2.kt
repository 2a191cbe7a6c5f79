package app.dialog.ui

/** 数据状态 */
sealed class Result2<out T>
