package app.store.json

/** Cached JSON data that carries its own time. */
typealias CachedData = Timestamp
