package app.store

/** Cached JSON data that carries its own time: [app.store.json.Timestamp]. */
typealias StoreEntity = app.store.json.Timestamp
