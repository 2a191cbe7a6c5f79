/*
 * Holds one image's stored attributes: id, key, path, dimensions, MIME type, name, alias, size and
 * checksum, all nullable. Equality and hashing are written by hand over all ten properties, so two
 * instances match only when every field matches, nulls included, and equal instances hash alike.
 * toString joins a decoded label before each field value in declaration order.
 */
package oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0

import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2

data class ImageMetadata(
	val id: Long? = 0,
	val key: String?,
	val path: String?,
	val width: Int?,
	val height: Int?,
	val mimeType: String?,
	var name: String?,
	var alias: String? = StringDecoder.decryptString(byteArrayOf(), 207),
	val size: Int?,
	val checksum: String? = ""
) {


	/**
	 * Returns false at the first differing field; a null only equals another null, because != on
	 * nullable values checks for null before calling equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is ImageMetadata) return false

		if (id != other.id) return false
		if (key != other.key) return false
		if (path != other.path) return false
		if (width != other.width) return false
		if (height != other.height) return false
		if (mimeType != other.mimeType) return false
		if (name != other.name) return false
		if (alias != other.alias) return false
		if (size != other.size) return false
		if (checksum != other.checksum) return false

		return true
	}

	/**
	 * Folds the field hashes by multiplying by 31 at each step; a null field adds 0, because
	 * Kotlin's hashCode on a null receiver returns 0.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + key.hashCode()
		result = 31 * result + path.hashCode()
		result = 31 * result + width.hashCode()
		result = 31 * result + height.hashCode()
		result = 31 * result + mimeType.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + alias.hashCode()
		result = 31 * result + size.hashCode()
		result = 31 * result + checksum.hashCode()
		return result
	}

	override fun toString(): String {
		return StringDecoder.decryptString(byteArrayOf(), 117) + id +
				StringDecoder2.decryptString(byteArrayOf(), 80) + key +
				StringDecoder.decryptString(byteArrayOf(), 56) + path +
				StringDecoder.decryptString(byteArrayOf(), 174) + width +
				StringDecoder2.decryptString(byteArrayOf(), 250) + height +
				StringDecoder2.decryptString(byteArrayOf(), 52) + mimeType +
				StringDecoder2.decryptString(byteArrayOf(), 132) + name +
				StringDecoder.decryptString(byteArrayOf(), 129) + alias +
				StringDecoder.decryptString(byteArrayOf(), 125) + size +
				StringDecoder2.decryptString(byteArrayOf(), 230) + checksum +
				StringDecoder.decryptString(byteArrayOf(), 227)
	}
}
