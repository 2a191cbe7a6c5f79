package app.cache.entry

import app.util.crypto2.StringDecoder

data class PageLink(val info: PageInfo, val stamp: Stamp) {
	override fun toString() =
		StringDecoder.decryptString(byteArrayOf(), 19) + "$info" + StringDecoder.decryptString(byteArrayOf(), 158) + "$stamp" + StringDecoder.decryptString(byteArrayOf(), 113)
}
