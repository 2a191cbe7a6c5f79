/*
 * AD is one more handle on the NameSource object.
 */
package app.ads.loader

import app.log2.BaseLogger

/** Log channels of the ad layer. */
object LogChannel {
    val AD: BaseLogger
        get() = NameSource
}
