package com.dn.vi.app.base.app

import androidx.lifecycle.lifecycleScope
import app.lifecycle.scope.ScopedFragment
import kotlinx.coroutines.CoroutineScope

/** A page that hosts components; [uiScope] ends with the page. */
abstract class HostFragment : ScopedFragment() {
    val uiScope: CoroutineScope
        get() = lifecycleScope
}
