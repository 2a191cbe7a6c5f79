/*
 * Shorthands that forward straight to BaseLogger's info and warn.
 */
package app.ads.common.core.log

import app.log2.BaseLogger

fun BaseLogger.logInfo(tag: String, msg: String) = info(tag, msg)

fun BaseLogger.logWarn(tag: String, msg: String) = warn(tag, msg)
