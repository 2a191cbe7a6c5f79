/*
 * Wraps Lottie's asynchronous asset load in an Observable that emits the composition once and
 * completes, or errors on failure. LifecycleScope ties the stream to the owner's lifecycle.
 */
package app.common.anim

import androidx.lifecycle.LifecycleOwner
import app.context.AppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import resource.LifecycleScope

/** Loads the animation of a [AnimationRequest]; the stream ends with [owner]'s life. */
class AnimationLoader(private val request: AnimationRequest) {
    /**
     * Nothing loads until subscription, and each subscription starts its own load.
     */
    fun load(owner: LifecycleOwner): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            val key = request.cacheKey.ifEmpty { request.asset }
            // Lottie caches by key, so ("a.json", "") caches under "a.json".
            LottieCompositionFactory.fromAsset(AppContext.getContext(), request.asset, key)
                .addListener { emitter.onNext(it); emitter.onComplete() }
                .addFailureListener { emitter.tryOnError(it) }
        }.compose(LifecycleScope(owner).createFlow())
}
