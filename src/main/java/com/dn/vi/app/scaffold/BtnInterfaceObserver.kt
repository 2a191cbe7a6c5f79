/*
 * Page-result observer whose results are Ints; when the target page is already showing, callers
 * get 0.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner

class BtnInterfaceObserver : ReactiveFragmentResultObserver<Int> {

    // not bound to a lifecycle
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override fun defaultValue(): Int {
        return 0
    }

}
