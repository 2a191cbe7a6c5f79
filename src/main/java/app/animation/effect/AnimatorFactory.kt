/*
 * Chooses the BaseAnimation subclass for an AnimType and passes the lifecycle owner and LiveData
 * callback through unchanged; create only delegates to createAnimation.
 */
package app.animation.effect

import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

class AnimatorFactory {

    fun create(
        owner: LifecycleOwner,
        type: AnimType,
        callback: (MutableLiveData<AnimationEvent>) -> Unit
    ): BaseAnimation = createAnimation(owner, type, callback)

    fun createAnimation(
        owner: LifecycleOwner,
        type: AnimType,
        callback: (MutableLiveData<AnimationEvent>) -> Unit
    ): BaseAnimation {
        // The when has no else branch, so it must cover every AnimType value; for example,
        // TRANSLATE yields an ObjectAnimation.
        return when (type) {
            AnimType.ZOOM -> AnimatorSetAnimation(owner, callback)
            AnimType.ROTATION -> RotationAnimation(owner, callback)
            AnimType.VALUE -> ValueAnimation(owner, callback)
            AnimType.TRANSLATE -> ObjectAnimation(owner, callback)
        }
    }
}
