/*
 * Singleton callable whose invoke has an empty body, so calling it does nothing.
 */
package com.tz.scenes.utils

object CheckAndroidVer1: () -> Unit {
    override fun invoke() {

    }
}
