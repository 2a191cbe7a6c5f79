package app.net.signing

import OO0O0.oOOooOo.o0ooo0o0
import app.config.ActionRecord
import app.config.ProxyConfig
import app.network.model.ApiResponse
import app.network.model.ReportTask
import o0OoOooO.o0o0O0.oo0OOoO_2
import o0OoOooO.o0o0O0.oo0o0oo_2

interface ApiService {
    @oo0OOoO_2("appCfg/v32")
    fun fetchAppConfig(@oo0o0oo_2("value") encrypted: String): o0ooo0o0<ApiResponse<ProxyConfig>>

    @oo0OOoO_2("getAppVersions/V1")
    fun fetchAppVersions(@oo0o0oo_2("value") encrypted: String): o0ooo0o0<ApiResponse<List<ReportTask>>>

    @oo0OOoO_2("/atActive/V1")
    fun fetchActiveStatus(@oo0o0oo_2("value") encrypted: String): o0ooo0o0<ApiResponse<ActionRecord>>
}
