/*
 * Eight modes, in declaration order from PRIMARY at ordinal 0 to CUSTOM at 7.
 */
package com.mc.cpyr.lib_common.utils

/** The app's current play mode: the page whose rewards and progress rules apply. */
enum class Model {
    PRIMARY,
    SECONDARY,
    CORNUCOPIA,
    LOTTERY,
    PHRASE,
    MINE,
    SCRATCH,
    CUSTOM,
}
