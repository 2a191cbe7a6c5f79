package app.ad.fullscreen

import app.lifecycle.viewmodel.base.lifecycleViewModel

class FullScreenAdViewModel : lifecycleViewModel()
