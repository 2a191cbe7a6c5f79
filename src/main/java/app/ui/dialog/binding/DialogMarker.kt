package app.ui.dialog.binding

/**
 * Marker interface.
 */
interface DialogMarker
