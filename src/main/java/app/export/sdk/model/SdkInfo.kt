package app.export.sdk.model

/** The owning SDK of a scanned file ([app.media.model.MediaEntry.settings]); the scans attach none. */
class SdkInfo
