/*
 * Parses a ListItem with one shared Gson; malformed JSON throws JsonSyntaxException.
 */
package app.channel.lookup

import com.google.gson.Gson

/** Reads one agreement list entry from its JSON form. */
object ListItemParser {
    private val gson = Gson()

    fun parse(json: String): ListItem = gson.fromJson(json, ListItem::class.java)
}
