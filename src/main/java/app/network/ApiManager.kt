package app.network

import app.client.ClientConfigurator
import retrofit2.Retrofit

class ApiManager {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiManager()
        }

        fun getInstance(): ApiManager {
            return instanceLazy.value
        }
    }

    private val retrofitLazy = lazy {
        val okHttpClient = ClientConfigurator
            .createClient(
            isDebug = true,
            enableLogging = false
        ).newBuilder()
            .addInterceptor(DecryptInterceptor())
            .build()

        Retrofit.Builder().apply {
            baseUrl("https://api.example")
            client(okHttpClient)
            addConverterFactory(
                oOoOo0OO.oOOooOo.oOOooOo.oOOooOo.OO0_2.oO0OOoo0(
                    o000Ooo0.oOOooOo.oOOooOo.oOoOo0OO.oOOooOo.oOoOoo0()
                )
            )
            addCallAdapterFactory(o0OoOooO.OOO0O0.oOOooOo.oOOooOo.oo0OOoO())
        }.build()
    }

    val retrofit: Retrofit
        get() = retrofitLazy.value

    fun createService(): NetApiService = retrofit.create(NetApiService::class.java)
}
