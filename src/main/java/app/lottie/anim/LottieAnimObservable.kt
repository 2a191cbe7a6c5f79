/*
 * fromCallable runs the asset load inside subscribe, so the load blocks whichever thread
 * subscribes; use subscribeOn to move it off the main thread.
 */
package app.lottie.anim

import app.lifecycle.scope.ApplicationHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.media.core.lottie.rx.EquipedSticker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Loads the sticker's Lottie animation from the assets and emits it once, or the error. */
class LottieAnimObservable(private val sticker: EquipedSticker) : Observable<LottieComposition>() {
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        fromCallable {
            val result = LottieCompositionFactory.fromAssetSync(ApplicationHolder.getContext(), sticker.fileName)
            // A failed load rethrows the SDK's own exception. A result with neither a value nor an
            // exception becomes an IllegalStateException naming the file, and either one reaches
            // the observer as onError.
            result.value ?: throw result.exception ?: IllegalStateException("no animation " + sticker.fileName)
        }.subscribe(observer)
    }
}
