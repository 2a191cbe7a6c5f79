/*
 * Page-result observer whose results are Strings; when the target page is already showing, callers
 * get an empty string.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner

class BtnStringInterfaceObserver : ReactiveFragmentResultObserver<String> {

    // not bound to a lifecycle
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override fun defaultValue(): String {
        return ""
    }

}
