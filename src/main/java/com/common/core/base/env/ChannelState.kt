package com.common.core.base.env

/** Whether this install is limited (e.g. under review): pages then hide their task menus. */
object ChannelState {
    @Volatile
    var limited: Boolean = false

    fun isLimited(): Boolean = limited
}
