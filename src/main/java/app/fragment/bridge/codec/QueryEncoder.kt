/*
 * Form-encodes in UTF-8: a space becomes '+' and reserved characters become percent escapes.
 */
package app.fragment.bridge.codec

import java.net.URLEncoder

/** Encodes a search query for a URL. */
object QueryEncoder {
    fun encode(query: String): String = URLEncoder.encode(query, "UTF-8")
}
