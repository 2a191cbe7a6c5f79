/*
 * Collects the optional sections of a proxy configuration. Each section is filled through its
 * binding or JSON field name and can only be read from outside the class.
 */
package app.config

import app.config.settings.AdConfig
import app.config.settings.AppConfig2
import app.config.settings.BindingName
import app.config.settings.RemoteConfig
import app.config.settings.TabConfig
import app.config.settings.TabGroup
import app.json.annotations.JsonField
import com.tz.gg.appproxy.config.bean.WinMsg

class ProxyConfig {
    @BindingName("a")
    var adCfg: RemoteConfig? = null
        private set
    @BindingName("b")
    var bCfg: AppConfig2? = null
        private set
    @BindingName("c")
    var cfgC: TabGroup? = null
        private set
    @JsonField("winMsg")
    var winMsgs: MutableList<WinMsg>? = null
        private set
    @BindingName("d")
    var dCfg: TabConfig? = null
        private set
    @JsonField("msgCfg")
    var msgCfg: AdConfig? = null
        private set
    @JsonField("novCfg")
    var novCfg: AdConfig? = null
        private set
    @JsonField("params")
    var params: Map<String, String>? = null
        private set

    /**
     * True when at least one of bCfg, cfgC, params or adCfg is set. winMsgs, dCfg, msgCfg and
     * novCfg are not checked, so a config that holds only those sections reports false.
     */
    val hasAnyConfig: Boolean
        get() {
            var hasValidConfig = false
            if (bCfg != null) hasValidConfig = true
            if (cfgC != null) hasValidConfig = true
            if (params != null) hasValidConfig = true
            if (adCfg != null) hasValidConfig = true
            return hasValidConfig
        }
}
