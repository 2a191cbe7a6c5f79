/*
 * Hands out integer values read from RouteCore together with a constant base path string, and
 * holds no state, so every call reads RouteCore again.
 */
package app.config2

import app.clock.util.AppLauncher

/**
 * 应用配置，提供各版本取值与基础路径
 */
object ApiConfig {

    /**
     * getDefaultDexUrl() - 默认版本取值
     * getAlternateDexUrl() - 备用版本取值
     * getDexUrl() - 无论 isPrivacyAccepted() 结果如何，均返回同一取值
     */
    fun getDefaultDexUrl(): Int = RouteCore.defaultDex

    fun getAlternateDexUrl(): Int = RouteCore.alternateDex

    fun getDexUrl(): Int {
        if (!AppLauncher.instance.isPrivacyAccepted()) {
            return RouteCore.currentDex
        }
        return RouteCore.currentDex
    }

    /**
     * 获取基础路径
     */
    fun getBasePath(): String = "/vestA10/fm10/home10"
}
