package app.autosize

/** The app-wide startup state, as the SDK setup names it. */
typealias AppStarter = HostViewModel
