/*
 * Emits the Fragment found at the ARouter path id, then completes, or errors when none is found.
 * Each subscription creates a FragmentEmitter, passes it to the observer as its Disposable and
 * runs it at once on the subscribing thread.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentSingle(private val id: String) :
    Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val parent = FragmentEmitter(observer)
        observer.onSubscribe(parent)
        parent.run()
    }

    inner class FragmentEmitter(private val observer: Observer<in Fragment>) : MainThreadDisposable(),
        Runnable {
        override fun run() {
            val fragment = ARouter.getInstance().build(id).navigation()
            // A null navigation result also fails this check, so it errors too; every signal is
            // dropped once the observer has disposed.
            if (fragment !is Fragment) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(StringDecoder2.decryptString(byteArrayOf(), 175) + id + ")"))
                }
            } else if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        // Nothing to release on disposal.
        override fun onDispose() {
        }
    }
}
