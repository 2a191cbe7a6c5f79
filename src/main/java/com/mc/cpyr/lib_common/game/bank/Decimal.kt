/*
 * Each constant's unit equals its ordinal, 0 to 3, so either gives the same count.
 */
package com.mc.cpyr.lib_common.game.bank

/** How many decimals a coin or progress value shows ([unit] is that count). */
enum class Decimal(val unit: Int) {
    NONE_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
