/*
 * Holds an ordered list of Timestamp entries plus a selected flag, stored as a StoreEntity. Both
 * classes compare by value.
 */
package app.pages.model

import app.store.StoreEntity
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

internal class PageSelection(val pages: ArrayList<Timestamp>, var selected: Boolean) : StoreEntity() {

	/**
	 * Equality and hashing use only timeMillis, so equal times give equal hashes.
	 */
	class Timestamp(val timeMillis: Long) {

		override fun equals( other: Any? ): Boolean {
			if ( this === other ) return true
			if ( other !is Timestamp ) return false
			if ( timeMillis != other.timeMillis ) return false
			return true
		}

		override fun hashCode(): Int = timeMillis.hashCode()

		override fun toString(): String = StringDecoder.decryptString(byteArrayOf(), 106) + timeMillis + StringDecoder.decryptString(byteArrayOf(), 218)
	}

	override fun equals( other: Any? ): Boolean {
		if ( this === other ) return true
		if ( other !is PageSelection ) return false
		// The lists are equal only if they have the same Timestamps in the same order.
		if ( pages != other.pages ) return false
		if ( selected != other.selected ) return false
		return true
	}

	override fun hashCode(): Int {
		var result = pages.hashCode()
		// Example: an empty list hashes to 1, so with selected true the result is 31 * 1 + 1 = 32.
		result = 31 * result + if ( selected ) 1 else 0
		return result
	}

	override fun toString(): String = StringDecoder.decryptString(byteArrayOf(), 176) + pages +
			StringDecoder2.decryptString(byteArrayOf(), 109) + selected + StringDecoder.decryptString(byteArrayOf(), 37)
}
