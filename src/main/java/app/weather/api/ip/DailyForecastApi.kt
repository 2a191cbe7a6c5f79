/*
 * Retrofit GET on cy/daily/v4 sending longitude as query x and latitude as y, returning an
 * Observable of the wrapped forecast.
 */
package app.weather.api.ip

import app.network.entity.weather.DailyResponse
import app.network.entity.weather.WeatherForecast
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyForecastApi {

    @GET("cy/daily/v4")
    fun getFifteenDaysWeather(@Query("x") longitude: String, @Query("y") latitude: String): Observable<DailyResponse<WeatherForecast>>

}
