/*
 * Reads and writes PageSelection values through JsonCache, and each call returns a Single. The two
 * cache keys are decoded lazily in the companion object and shared by every instance.
 */
package app.client.core.pages.main.repository

import app.kv.lite.KvEntity
import app.pages.model.PageSelection
import app.store.json.JsonCache
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.core.Single

internal class SignInRepository {

	companion object Keys {
		/**
		 * Each key is decoded once, on first access, and then reused by all later calls.
		 */
		private val keyPages by lazy { StringDecoder2.decryptString(byteArrayOf(-105, 41, -26, -120, -104, 42, 9), 231) }
		private val keyPageSelection by lazy { StringDecoder.decryptString(byteArrayOf(4, -93, 29, -7, -94, -13, -25, -53, -30, 41, -28, 49, 32, 57, -125, -88, -85), 140) }
	}

	fun dateSelectionProvider() : Single<PageSelection> = JsonCache.fetch(keyPages, PageSelection::class.java)

	fun dateProvider( daySelection : PageSelection ) : Single<KvEntity>? = JsonCache.store(keyPageSelection, daySelection)
}
