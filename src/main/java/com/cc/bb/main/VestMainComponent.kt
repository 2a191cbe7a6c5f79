package com.cc.bb.main

import app.lifecycle.scope.ScopedFragment
import com.cc.bb.base.b.VestComponent

/**
 * Hands the given fragment to the base component as its host.
 */
class VestMainComponent(fm: ScopedFragment) : VestComponent() {
    override val hostFragment: ScopedFragment = fm
}
