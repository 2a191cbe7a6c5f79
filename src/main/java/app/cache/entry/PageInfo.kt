package app.cache.entry

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.Date

data class PageInfo(
	val timestamp: Long = Date().time,
	val limit: Int = 50,
	var hits: Int = 0,
	var misses: Int = 0,
	var evictions: Int = 0
) {
	
	companion object;
	
	override fun toString() =
		StringDecoder.decryptString(byteArrayOf(), 161) + "$timestamp" + StringDecoder.decryptString(byteArrayOf(), 95) + "$limit" +
				StringDecoder.decryptString(byteArrayOf(), 15) + "$hits" + StringDecoder2.decryptString(byteArrayOf(), 25) + "$misses" + StringDecoder.decryptString(byteArrayOf(), 186) + "$evictions" + StringDecoder.decryptString(byteArrayOf(), 209)
}
