/*
 * Routes info and error messages through one tagged logger, putting the caller's tag and a space
 * in front of each message.
 */
package app.crash

import app.logger.Logger
import app.util.crypto2.StringDecoder

object AppLogger {

	@JvmStatic
	val instance: AppLogger get() = this

	private val log = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 196))

	fun logInfo(tag: String, message: String) {
		log.info("$tag $message")
	}

	@Suppress("SameParameterValue")
	fun logError(tag: String, message: String) {
		log.error("$tag $message")
	}
}
