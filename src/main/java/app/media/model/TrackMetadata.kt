package app.media.model

class TrackMetadata {
    var title: String = ""
    var subtitle: String = ""
    var artist: String = ""
    var album: String = ""
    var genre: String = ""
    var channel: String = ""

    // The following accept a value without storing it
    fun checkAlbumArtist(albumArtist: String) {}
    fun checkComposer(composer: String) {}
    fun checkLyricist(value: String) {}
}
