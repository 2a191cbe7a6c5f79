/*
 * Tab list holder; hasTabs is true only for a non-null, non-empty list.
 */
package app.config.settings

class TabConfig {

    @JsonName("q1")
    val tabs: List<DownloadTask>? = null

    @JsonName("r1")
    private val label: String = ""

    fun hasTabs(): Boolean = tabs?.isNotEmpty() == true
}
