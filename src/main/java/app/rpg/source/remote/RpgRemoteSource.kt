package app.rpg.source.remote

/** The red-pack servers as a source; RPGRepository makes their calls through app.network.api3.ApiService. */
object RpgRemoteSource
