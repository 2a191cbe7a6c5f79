package core.base.lib.ui.page.activity

import app.lifecycle.scope.StatefulBase

/** Base of the app's host screens: a [StatefulBase] whose content is set up in onReady. */
abstract class KLHActivity : StatefulBase()
