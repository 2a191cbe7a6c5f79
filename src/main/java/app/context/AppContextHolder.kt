package app.context

/** The application context, as [AppContext] holds it. */
typealias AppContextHolder = AppContext
