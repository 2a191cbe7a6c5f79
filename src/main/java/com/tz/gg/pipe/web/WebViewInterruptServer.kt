/*
 * Route-provided factory that turns a key into a WebLinkHandler for WebFragment.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.webview.WebLinkHandler

interface WebViewInterruptServer : IProvider {
    fun createInterrupt(key: String): WebLinkHandler
}
