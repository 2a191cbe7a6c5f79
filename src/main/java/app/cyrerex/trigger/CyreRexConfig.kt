package app.cyrerex.trigger

import app.config.settings.AppConfig2
import app.scenes.limit.CountLimitRecorder

class CyreRexConfig: CountLimitRecorder.BaseRecorderConfig() {

    override fun getRuleText(): String {
        return AppConfig2.getConfig()?.proxyConfig?.rowKey ?: ""
    }

    override fun getDailyLimit(): Int {
        return AppConfig2.getConfig()?.proxyConfig?.position ?: 50
    }
}
