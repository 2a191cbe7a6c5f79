/*
 * Immutable record of one book's metadata; the cover may be null.
 */
package app.cache.offline.model

import android.graphics.drawable.Drawable

data class BookInfo(val title: String, val author: String, val path: String, val addedAt: Long, val cover: Drawable?,val size: Long, val format: String)
