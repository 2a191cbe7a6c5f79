package app.media.model

/** Extra data an [Item] of a scan result may carry; the scans attach none. */
class Extra
