package app.lib.ui.core.rx

import app.ui.dialog.binding.BindingDialogFragment

/** The sleep module's name for the dialog fragment that reports a result through showForResult. */
typealias RxDialogFragment<T> = BindingDialogFragment<T>
