package app.cache.entry

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class Stamp(var rank: Int = 0, var minor: Int = 0, var time: Long = System.currentTimeMillis()) {

	override fun toString() =
		StringDecoder2.decryptString(byteArrayOf(), 167) + "$rank" + StringDecoder2.decryptString(byteArrayOf(), 27) + "$minor" + StringDecoder.decryptString(byteArrayOf(), 252) + "$time" + StringDecoder2.decryptString(byteArrayOf(), 124)
}
