package app.dialog.result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [block] with each result that a dialog shown by show2 hands back. */
fun <T : Any> Observable<T>.observeResult(block: (T) -> Unit): Disposable = subscribe { block(it) }
