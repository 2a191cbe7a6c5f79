package app.core.base.log.ext

import app.log2.BaseLogger

/** Writes a route line through the source's channel. */
fun logRoute(source: BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

fun logError(source: BaseLogger, tag: String, msg: String) = source.error(tag, msg)
