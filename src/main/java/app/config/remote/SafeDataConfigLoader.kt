/*
 * Fetches the remote config and stores the result each time reqOnlineConfig is called. It sorts
 * the device parameters, appends an MD5 signature, Base64Url-encodes the joined string and sends
 * it through ConfigHolder's service, with the upstream steps running on the IO dispatcher. A
 * non-200 reply or any thrown error is logged and replaced by the stored session config, or by a
 * fallback ConfigEntity when no session is stored. ConfigSaver then publishes the result to
 * ConfigHolder and writes it to preferences.
 */
package app.config.remote

import app.observe.ResourceText
import com.dn.dg.delegate.LogDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okio.ByteString.Companion.encodeUtf8

object SafeDataConfigLoader {
    /** Starts [reqOnlineConfig] on the default dispatcher, outside any screen's scope (for Java callers). */
    @JvmStatic
    fun launchRequest(): Job = GlobalScope.launch(Dispatchers.Default) { reqOnlineConfig() }

    suspend fun reqOnlineConfig() {
        flow {
            // 参数按键排序后计算签名，再整体编码为请求参数
            val params = DeviceInfo.buildParams().apply {
                // Sorting by key before signing gives the same signature for the same parameters,
                // whatever order buildParams returns them in.
                sortWith(compareBy { it.first })
            }.run {
                val baseStr = DeviceInfo.joinPairs(this, true) + ResourceText.decoder.decode(
                    byteArrayOf()
                ) + DeviceInfo.getParams().appKey

                // The signature is the lowercase hex MD5 of the UTF-8 bytes of the joined string.
                val md5Sign = baseStr.encodeUtf8().md5().hex()

                // The pair is appended after hashing, so the signature is not part of its own
                // input and comes last.
                add(ResourceText.decoder.decode(byteArrayOf()) to md5Sign)

                DeviceInfo.joinPairs(this, false).also {
                    with(LogDelegate) {
                        DeviceInfo.logWithTag(
                            DeviceInfo.DEVICE_KEY,
                            ResourceText.decoder.decode(byteArrayOf()) + it
                        )
                    }
                }

            }.encodeUtf8().base64Url()

            emit(
                ConfigHolder.apiServiceLazy.value.fetchConfig(
                    params
                )
            )

        }.map {
            if (it.code() == 200) {
                // A 200 reply with a null body throws here, and the catch step below then takes
                // the fallback path.
                it.body()!!
            } else {
                throw Exception(ResourceText.decoder.decode(byteArrayOf()))
            }
        }.catch {
            with(LogDelegate) {
                this@catch.logWithOptionalTag(msg = ResourceText.decoder.decode(byteArrayOf()) + it.message)
            }
            val cache =
                SessionStore.loadSession()?.run { config() } ?: ConfigEntity(isFallback = true)
            emit(cache)
        }.flowOn(Dispatchers.IO)
            .collect(ConfigSaver())
    }

    private class ConfigSaver : FlowCollector<ConfigEntity> {
        override suspend fun emit(value: ConfigEntity) {
            ConfigHolder.saveConfig(value)
            // 兜底配置不写入本地缓存
            if (!value.isFallback) {
                val editor = SessionStore.prefsLazy.value.edit()
                SessionEditorWriter(value).invoke(editor)
                editor.apply()
            }

        }
    }
}
