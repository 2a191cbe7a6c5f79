/*
 * Declares an ARouter provider interface that exposes a Callback2 config and an enabled flag.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider
import app.constants.Callback2

interface KL : IProvider {
    val config: Callback2

    val isEnabled: Boolean
}
