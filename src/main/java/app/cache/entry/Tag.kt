package app.cache.entry

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class Tag(
	var count: Int = 0,
	val label: String,
	var enabled: Boolean = false
) {
	override fun toString() =
		StringDecoder.decryptString(byteArrayOf(), 63) + "$count" + StringDecoder2.decryptString(byteArrayOf(), 168) + label + StringDecoder2.decryptString(byteArrayOf(), 133) + "$enabled" + StringDecoder.decryptString(byteArrayOf(), 228)
}
