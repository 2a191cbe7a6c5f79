/*
 * Supplies a VestComponent with the fragment it was constructed with as its host.
 */
package com.cc.bb.main

import com.cc.bb.base.b.VestComponent
import com.dn.vi.app.base.app.HostFragment

class VestMainComponent(private val fm: HostFragment) : VestComponent() {
    override fun getHostFragment(): HostFragment = fm
}
