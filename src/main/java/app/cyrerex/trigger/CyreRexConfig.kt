/*
 * Reads the recorder's rule text and daily limit from remote config on each access, defaulting to
 * empty and 50.
 */
package app.cyrerex.trigger

import app.config.RemoteConfig
import app.scenes.limit.CountLimitRecorder

class CyreRexConfig: CountLimitRecorder.BaseRecorderConfig() {

    override val ruleText: String
        get() = RemoteConfig.getCurrentConfig()?.bCfg?.rowKey ?: ""

    override val dailyLimit: Int
        get() = RemoteConfig.getCurrentConfig()?.bCfg?.position ?: 50
}
