/*
 * Declares three award kinds whose ordinals run from REDPACKET at 0 to GOLD at 2.
 */
package com.mc.cpyr.lib_common.dialog

/** The kind of big award a lottery draw gives. */
enum class LormeNexType {
    REDPACKET,
    GIFTBAG,
    GOLD,
}
