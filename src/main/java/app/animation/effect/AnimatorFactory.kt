package app.animation.effect

import com.mc.cpyr.lib_common.utils.anim.AnimType
import oooOoo0.Ooooo.o0OO00oo
import oooOoo0.Ooooo.ooOoooO0

class AnimatorFactory {

    fun createAnimation(
        owner: ooOoooO0,
        type: AnimType,
        callback: (o0OO00oo<AnimationEvent>) -> Unit
    ): BaseAnimation {
        return when (type) {
            AnimType.ZOOM -> AnimatorSetAnimation(owner, callback)
            AnimType.ROTATION -> RotationAnimation(owner, callback)
            AnimType.VALUE -> ValueAnimation(owner, callback)
            AnimType.TRANSLATE -> ObjectAnimation(owner, callback)
        }
    }
}
