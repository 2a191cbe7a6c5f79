/*
 * Holds timestamped pages of entries, each entry with a mutable checked flag and timestamp.
 */
package app.model3

import app.store.json.Timestamp
import java.util.ArrayList

data class PageList(val pages: ArrayList<Page>) : Timestamp() {

    data class Page(val pageId: Long, val entries: ArrayList<Entry>) {

        data class Entry(var checked: Boolean, var timestamp: Long)
    }
}
