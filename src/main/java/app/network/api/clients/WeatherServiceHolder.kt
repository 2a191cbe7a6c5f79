package app.network.api.clients

import app.network.api.remote.service.ip.WeatherService
import app.network.core.http.okhttp.client.OkHttpClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object WeatherServiceHolder {
    /**
     * Built once, on first access; Kotlin's default lazy is synchronized, so concurrent first
     * reads share one instance.
     */
    val weatherService: WeatherService by lazy {
        // Unlike amapService, no configurator is registered here.
        val okHttpClient: OkHttpClient = OkHttpClientFactory.createOkHttpClient(true, false)
        Retrofit.Builder()
            .baseUrl("https://service-two.example/")
            .addConverterFactory(
                oOoOo0OO.oOOooOo.oOOooOo.oOOooOo.OO0_2.oO0OOoo0(
                    o000Ooo0.oOOooOo.oOOooOo.oOoOo0OO.oOOooOo.oOoOoo0()
                )
            )
            .addCallAdapterFactory(o0OoOooO.OOO0O0.oOOooOo.oOOooOo.oo0OOoO())
            .client(okHttpClient)
            .build()
            .create(WeatherService::class.java)
    }
}
