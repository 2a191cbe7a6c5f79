/*
 * Declares four constants whose ordinals run from AMOUNT at 0 to OLD at 3.
 */
package com.lc

/** What a video/Mfy call changes; its lower-case name is sent as handleType. */
enum class UserHandleType {
    AMOUNT,
    PACK,
    SIGN,
    OLD
}
