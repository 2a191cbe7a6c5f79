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
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            .addCallAdapterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(WeatherService::class.java)
    }
}
