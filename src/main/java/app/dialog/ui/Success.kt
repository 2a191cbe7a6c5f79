package app.dialog.ui

class Success<T>(val value: T) : AdDialogFragment<T>()
