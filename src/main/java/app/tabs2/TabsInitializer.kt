/*
 * Adds ten tab definitions to ItemCache in a fixed order. It then hands TabViewFactory to
 * TabDefinition as the factory for tab views.
 */
package app.tabs2

import app.data.cache.ItemCache
import app.tabs.factory.TabDefinition

object TabsInitializer {

    fun registerTabs() {
        // 注册所有 Tab
        ItemCache.instance.addEntry(RunningTab())
        ItemCache.instance.addEntry(QuizTab())
        ItemCache.instance.addEntry(TurntableTab())
        ItemCache.instance.addEntry(WithdrawTab())
        ItemCache.instance.addEntry(NewsTab())
        ItemCache.instance.addEntry(RedPacketGroupTab())
        ItemCache.instance.addEntry(VideoTab())
        ItemCache.instance.addEntry(WalletTab())
        ItemCache.instance.addEntry(HealthTab())
        ItemCache.instance.addEntry(WaterTab())

        // 注册view生成工厂
        TabDefinition.get().setViewFactory(TabViewFactory)
    }
}
