/*
 * Six places, in declaration order from DIALOG at ordinal 0 to TASK at 5.
 */
package com.mc.cpyr.lib_common.utils

/** Where a reward or an ad was asked for. */
enum class Source {
    DIALOG,
    DIVIDER,
    MAKE_MONEY,
    RV,
    SPLASH,
    TASK,
}
