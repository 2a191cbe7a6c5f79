/*
 * Declares a router-discoverable provider that also acts as a network client configurator.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import app.network.client.ClientConfigurator

interface ToolInterceptor : ClientConfigurator, IProvider {
}
