/*
 * Holds one DailyForecastApi Retrofit service for the second host. It is built on the first call
 * to getWeatherService and the same object is returned afterwards.
 */
package app.network.api.clients

import app.weather.api.ip.DailyForecastApi
import app.client.ClientConfigurator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object WeatherServiceHolder {
    private val service: DailyForecastApi by lazy {
        // No configurator is registered here, so this client is whatever createClient(true, false)
        // returns.
        val okHttpClient: OkHttpClient = ClientConfigurator.createClient(true, false)
        Retrofit.Builder()
            .baseUrl("https://service-two.example/")
            .addCallAdapterFactory(
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(DailyForecastApi::class.java)
    }

    fun getWeatherService(): DailyForecastApi = service
}
