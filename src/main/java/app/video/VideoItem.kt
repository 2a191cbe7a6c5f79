/*
 * Mutable video record of title, url and cover, all defaulting empty.
 */
package app.video

data class VideoItem(
    var title: String = "",
    var url: String = "",
    var cover: String = ""
)
