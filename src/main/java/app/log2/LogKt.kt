/*
 * Top-level shortcuts that pass a tag and a message to a BaseLogger's debug, warn or info. Where a
 * plain function and an extension share a JVM signature, the JvmName annotations keep them apart.
 */
package app.log2

/** Writes [msg] under [tag] through [source]'s channel. */
@JvmName("logFrom")
fun log(source: BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

fun BaseLogger.log(tag: String, msg: String) = debug(tag, msg)

/** Writes through the ad pool's channel. */
fun log(tag: String, msg: String) = AppLogger.source.debug(tag, msg)

/**
 * The plain log(tag, msg) above is the only form that needs no logger; it always writes under
 * AdPool.
 */
fun debug(source: BaseLogger, tag: String, msg: String) = source.debug(tag, msg)

fun warn(source: BaseLogger, tag: String, msg: String) = source.warn(tag, msg)

/**
 * Writes at info level.
 */
fun id(source: BaseLogger, tag: String, msg: String) = source.info(tag, msg)

fun BaseLogger.logInfo(tag: String, msg: String) = info(tag, msg)

fun BaseLogger.logMessage(tag: String, msg: String) = debug(tag, msg)

@JvmName("logMessageFrom")
fun logMessage(source: BaseLogger, tag: String, msg: String) = source.debug(tag, msg)
