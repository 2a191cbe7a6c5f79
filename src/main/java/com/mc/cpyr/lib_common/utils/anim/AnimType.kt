/*
 * Four kinds, in declaration order from ZOOM at ordinal 0 to TRANSLATE at 3.
 */
package com.mc.cpyr.lib_common.utils.anim

/** The animation kinds that app.animation.effect.AnimatorFactory builds. */
enum class AnimType {
    ZOOM,
    ROTATION,
    VALUE,
    TRANSLATE,
}
