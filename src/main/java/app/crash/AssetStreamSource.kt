/*
 * Supplies an asset stream and a root tag name to the inherited XML loader; the single instance is
 * built and loaded on first access.
 */
package app.crash

import app.util.XmlResourceLoader
import app.util.crypto2.StringDecoder2
import java.io.InputStream

internal class AssetStreamSource private constructor() : XmlResourceLoader() {

	override fun openStream(): InputStream {
		return context.assets.open(StringDecoder2.decryptString(byteArrayOf(), 0))
	}

	override val rootTag: String
		get() = StringDecoder2.decryptString(byteArrayOf(), 49)

	companion object {
		val instance by lazy {
			AssetStreamSource().apply { load() }
		}
	}
}
