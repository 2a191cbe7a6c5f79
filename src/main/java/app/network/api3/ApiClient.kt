package app.network.api3

import app.network.http.HttpClientProvider
import app.util.crypto2.StringDecoder2
import o0OoOooO.oo0o0oo_2
import oOoOo0OO.oOOooOo.oOOooOo.oOOooOo.OO0_2

object ApiClient {

    // 服务器地址
    private val baseUrl = StringDecoder2.decryptString(byteArrayOf(), 187)

    // 创建单例的网络请求实例
    private val apiServiceLazy =
        lazy {
            // 创建带有日志拦截器和自定义配置的OkHttpClient
            val client =
                HttpClientProvider.createClient(true, false)
                    .newBuilder()
                    .addInterceptor(LoggingInterceptor())
                    .build()

            // 创建并配置包含自定义配置的Retrofit
            val retrofit = oo0o0oo_2.oOoOoo0()
                .O0O0O0O(baseUrl)
                .oOoOoo0(o0OoOooO.OOO0O0.oOOooOo.oOOooOo.oo0OOoO())
                .oOOooOo(OO0_2.oO0OOoo0(o000Ooo0.oOOooOo.oOOooOo.oOoOo0OO.oOOooOo.oOoOoo0()))
                .oooOoo0(client)
                .o0ooO()

            // 返回通过Retrofit创建的ApiService
            retrofit.oOoOoo0(ApiService::class.java)
        }

    // 对外提供通过apiServiceLazy获取的ApiService实例
    val apiService: ApiService by apiServiceLazy
}
