package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import app.platform.core.base.LogSinkHolder.config.Configurators.ClientConfigurator

interface ToolInterceptor : ClientConfigurator, IProvider {
}
