package app.adview

/** An ad view: [DefaultAdView] takes all of its members from here. */
interface AdView
