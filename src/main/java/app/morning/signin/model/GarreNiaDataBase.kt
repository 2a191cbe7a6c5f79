/*
 * Cached sign-in state: past sign-in timestamps plus a mutable signed-in flag.
 */
package app.morning.signin.model

import app.store.json.CachedData

data class GarreNiaDataBase (
    val history: ArrayList<SignInHistory>,
    var isSignIn: Boolean
) : CachedData() {

    data class SignInHistory (
        val signInTime: Long
    )
}
