package app.common.widget.guide

/** The guiding animation of a page; see [app.overlay.AnimationOverlay]. */
typealias AppStateHolder = app.overlay.AnimationOverlay
