package app.core.base.model

/** The settings a browser page loads before it shows (the text zoom is read from its own config). */
class BrowserSettings
