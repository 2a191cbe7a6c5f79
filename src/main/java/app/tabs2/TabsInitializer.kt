package app.tabs2

import app.data.cache.ItemCache
import app.tabs.factory.TabDefinition

object TabsInitializer {

    /**
     * Registers one entry per tab type on the shared ItemCache factory, then sets TabViewFactory
     * as the view factory on TabDefinition.
     */
    fun registerTabs() {
        // 注册所有 Tab
        ItemCache.FACTORY.getInstance().addEntry(RunningTab())
        ItemCache.FACTORY.getInstance().addEntry(QuizTab())
        ItemCache.FACTORY.getInstance().addEntry(TurntableTab())
        ItemCache.FACTORY.getInstance().addEntry(WithdrawTab())
        ItemCache.FACTORY.getInstance().addEntry(NewsTab())
        ItemCache.FACTORY.getInstance().addEntry(RedPacketGroupTab())
        ItemCache.FACTORY.getInstance().addEntry(VideoTab())
        ItemCache.FACTORY.getInstance().addEntry(WalletTab())
        ItemCache.FACTORY.getInstance().addEntry(HealthTab())
        ItemCache.FACTORY.getInstance().addEntry(WaterTab())

        // 注册view生成工厂
        TabDefinition.getInstance().viewFactory = TabViewFactory
    }
}
