/*
 * Turns a shown dialog or fragment into an RxJava Observable that delivers the page's result. Each
 * show call creates a fresh ResultSource, disposes the previous subscriber and adds the page. The
 * page then pushes values through emitResult to the current subscriber, and dispose completes that
 * subscriber and releases it. If a fragment with the same tag already exists, the caller gets just
 * defaultValue instead. The lifecycle constructor calls dispose when the owner reaches ON_DESTROY.
 */
package com.dn.vi.app.scaffold

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.scope.BaseViewFragment
import com.dn.vi.app.util.log.LogLevel
import app.logger.Logger
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

open abstract class ReactiveFragmentResultObserver<R : Any> : Disposable, LifecycleObserver {

    // 向订阅者发送页面结果的数据源.
    inner class ResultSource : Observable<R>() {

        /**
         * onDispose is empty, so disposing only stops later emit and complete calls from reaching
         * the observer.
         */
        inner class ResultDisposable(val observer: Observer<in R>) : MainThreadDisposable() {

            private val completed = AtomicBoolean()

            override fun onDispose() {}

            fun emit(value: R) {
                if (!isDisposed) {
                    observer.onNext(value)
                }
            }

            fun complete() {
                // compareAndSet delivers onComplete at most once, even when dispose runs again.
                if (!isDisposed && completed.compareAndSet(false, true)) {
                    observer.onComplete()
                }
            }

        }

        /**
         * Only the latest subscriber is kept; subscribing to the same source again replaces it,
         * and the earlier observer stops receiving values.
         */
        private var disposable: ResultDisposable? = null

        fun getDisposable(): ResultDisposable? = disposable

        public override fun subscribeActual(observer: Observer<in R>) {
            val disposable = ResultDisposable(observer)
            this.disposable = disposable
            observer.onSubscribe(disposable)
        }

    }

    private var currentSource: ResultSource? = null

    // not bound to a lifecycle
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this@ReactiveFragmentResultObserver.dispose()
                }
            }
        }
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)
    }

    override fun dispose() {
        currentSource?.getDisposable()?.apply {
            // complete must run before dispose, because complete checks isDisposed; in the reverse
            // order onComplete would never be delivered.
            complete()
            dispose()
        }
        if (LogLevel.isEnabled(1)) {
            Logger.debug("BIO destroy")
        }
    }

    override fun isDisposed(): Boolean {
        // A missing source or missing subscriber counts as disposed, because null is not equal to
        // false.
        return currentSource?.getDisposable()?.isDisposed != false
    }

    fun showDialog(manager: FragmentManager, tag: String?, dialog: AppCompatDialogFragment): Observable<R> {
        val source = ResultSource()
        // The previous subscriber is disposed without completing, so it gets no onComplete.
        currentSource?.getDisposable()?.dispose()
        currentSource = source
        // 已在显示时直接返回默认值并结束.
        if (manager.findFragmentByTag(tag) != null) {
            if (LogLevel.isEnabled(1)) {
                Logger.debug("dialog $tag already shown")
            }
            emitResult(defaultValue())
            dispose()
            // The caller receives the default value and completion from this observable, not from
            // the new source.
            return Observable.just(defaultValue())
        }
        dialog.show(manager, tag)
        // Values arrive only after subscription, when the page calls emitResult.
        return source
    }

    fun showFragment(manager: FragmentManager, tag: String?, fragment: BaseViewFragment): Observable<R> {
        val source = ResultSource()
        currentSource?.getDisposable()?.dispose()
        currentSource = source
        if (manager.findFragmentByTag(tag) != null) {
            if (LogLevel.isEnabled(1)) {
                Logger.debug("fragment $tag already shown")
            }
            emitResult(defaultValue())
            dispose()
            return Observable.just(defaultValue())
        }
        val transaction = manager.beginTransaction()
        transaction.add(fragment, tag)
        // commit runs asynchronously, so findFragmentByTag may not see this fragment until the
        // transaction executes.
        transaction.commit()
        return source
    }

    fun showFragmentInContainer(manager: FragmentManager, containerViewId: Int, tag: String?, fragment: BaseViewFragment): Observable<R> {
        val source = ResultSource()
        currentSource?.getDisposable()?.dispose()
        currentSource = source
        if (manager.findFragmentByTag(tag) != null) {
            if (LogLevel.isEnabled(1)) {
                Logger.debug("fragment $tag already shown")
            }
            emitResult(defaultValue())
            dispose()
            return Observable.just(defaultValue())
        }
        val transaction = manager.beginTransaction()
        // replace removes any fragments already in the container before adding this one.
        transaction.replace(containerViewId, fragment, tag)
        transaction.commit()
        return source
    }

    /**
     * Sends the value only to the current subscriber; it does nothing before a subscription or
     * after dispose, and it never completes, so a page can emit more than once.
     */
    fun emitResult(value: R) {
        currentSource?.getDisposable()?.emit(value)
    }

    /**
     * The value delivered when the tag is already showing.
     */
    abstract fun defaultValue(): R

}
