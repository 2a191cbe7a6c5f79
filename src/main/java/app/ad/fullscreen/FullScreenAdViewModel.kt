package app.ad.fullscreen

import resultListener.lifecycleViewModel

/**
 * Declares a ViewModel with no members beyond lifecycleViewModel's.
 */
class FullScreenAdViewModel : lifecycleViewModel()
