/*
 * Function object like its sibling: invoke has an empty body and does nothing when called.
 */
package com.tz.scenes.utils

object CheckAndroidVer2: () -> Unit {
    override fun invoke() {

    }
}
