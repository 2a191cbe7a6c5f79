package app.cache.offline.model

/** The status list of a clean-up page binds its [Step] lines under this name. */
typealias ConsoleFragment = Step
