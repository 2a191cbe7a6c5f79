package com.common.core.base.user

/** The signed-in user and the feature flags the server gave it; null until one is set. */
object UserManager {
    class Flags(val isMenuEnabled: Boolean, val isTaskEnabled: Boolean)

    class User(val flags: Flags?)

    @Volatile
    var currentUser: User? = null
}
