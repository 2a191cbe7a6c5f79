/*
 * Base for view animations bound to a LifecycleOwner: its constructor registers an observer that
 * pauses, resumes and cancels the subclass animation along with the owner's lifecycle, then runs
 * the caller's initializer on the shared event LiveData. Subclasses do the Animator work and post
 * AnimationEvent values to stateHolder.
 */
package app.animation.effect

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.observer.addFullLifecycleObserver
import app.lifecycle.observer.removeFullLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 动画基类
 * @param owner 生命周期持有者
 * @param initializer 初始化方法
 */
abstract class BaseAnimation(owner: LifecycleOwner, initializer: MutableLiveData<AnimationEvent>.() -> Unit, ) {

    abstract fun start(view: View, duration: Long, vararg values: kotlin.Float)

    abstract fun configure(
        duration: Long, delay: Long, interpolator: TimeInterpolator, vararg values: kotlin.Float
    )

    abstract fun cancel()

    abstract fun onPause()

    abstract fun resume()

    fun setDuration(duration: Long) {
    }

    val stateHolder by lazy {
        MutableLiveData<AnimationEvent>()
    }
    var owner: LifecycleOwner? = owner



    /**
     * Runs in the base constructor, before any subclass property initializer or init block, so the
     * initializer runs before subclass fields such as listeners are set.
     */
    init {
        val lifecycle: Lifecycle? = this.owner?.lifecycle
        // 随生命周期暂停、恢复和取消动画
        val observer = object : FullLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                // The qualified call makes it explicit that this targets the animation's onPause,
                // not this observer's own onPause.
                this@BaseAnimation.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                // This removes the observer through the lifecycle captured at construction, even
                // if owner has been reassigned since then.
                lifecycle?.removeFullLifecycleObserver(this)
            }

        }
        lifecycle?.addFullLifecycleObserver(observer)
        stateHolder.initializer()
    }





}
