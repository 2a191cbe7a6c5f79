/*
 * Supplies a fifteen-day forecast for an area, reusing a recent copy from the KvLite store before
 * asking the network. getFifteenDaysData reads the stored entry for adCodeAmap, then either parses
 * that copy or calls the daily forecast endpoint with the coordinates. The network path unwraps
 * the response, puts it into the shared LiveData and then writes that LiveData value to the store
 * through clearCache, so the write depends on the value set just before it. The nested Consumer
 * objects record subscription, result and error states in that same LiveData.
 */
package app.city.manager

import androidx.lifecycle.MutableLiveData
import app.kv.lite.KvEntity
import app.kv.lite.KvLite
import app.network.api.clients.WeatherServiceHolder
import app.network.entity.weather.DailyResponse
import app.network.entity.weather.WeatherForecast
import resource.Resource
import app.weather.api.ip.DailyForecastApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.gson.Gson

object WeatherCache {
    /**
     * Starts in a failure state with no data, so clearCache writes nothing until a forecast has
     * been set.
     */
    private val cache: MutableLiveData<Resource<WeatherForecast>> = MutableLiveData(Resource.Failure("error"))

    /**
     * Asks the holder for the service on every access instead of keeping its own reference.
     */
    val api: DailyForecastApi
        get() = WeatherServiceHolder.getWeatherService()

    /**
     * For example, an entry updated 90 minutes ago gives 5400000, below 7200000, and is reused;
     * one updated three hours ago goes to the network.
     */
    fun getFifteenDaysData(longitude: String, latitude: String, adCodeAmap: String): Observable<WeatherForecast> {
        return getFifteenDaysDataFromKV(adCodeAmap)
                .flatMap { kv ->
                    // A stored entry younger than two hours is used instead of a network request
                    if (!kv.key.isNullOrEmpty() && !kv.text.isNullOrEmpty() && System.currentTimeMillis() - kv.updatedAt < 7200000) {
                        // Malformed stored text makes fromJson throw inside the flatMap mapper,
                        // which ends the returned stream with an error.
                        return@flatMap Observable.just(Gson().fromJson(kv.text, WeatherForecast::class.java))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(FifteenDaysDoneConsumer)
                                .doOnNext(FifteenDaysResultConsumer)
                                .doOnError(FifteenDaysErrorConsumer)
                    }
                    // Reached when there is no entry, its text is empty or it is stale; this path
                    // also refreshes the stored copy.
                    return@flatMap getFifteenDaysWeather(longitude, latitude, adCodeAmap)
                }
    }

    fun getFifteenDaysDataFromKV(adCodeAmap: String): Observable<KvEntity> {
        // A missing entry becomes a placeholder entity, so the chain still emits one item and
        // flatMap makes the choice.
        return KvLite.async.getKvRaw("api:weather:fifteendays:$adCodeAmap")
                .defaultIfEmpty(KvEntity(""))
                .toObservable()
    }

    fun getFifteenDaysWeather(longitude: String, latitude: String, adCodeAmap: String): Observable<WeatherForecast> {
        // Runs the request on the io scheduler and delivers results on the main thread, where
        // LiveData.setValue is allowed.
        return api.getFifteenDaysWeather(longitude, latitude)
                .map(FifteenDaysUnwrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { daily ->
                    cache.setValue(Resource.Loading<WeatherForecast>(daily))
                    // Must follow the setValue above, because clearCache reads the forecast back
                    // out of the LiveData.
                    clearCache(adCodeAmap)
                }
                .doOnError(CacheErrorConsumer)
    }

    // Stores the current forecast in the KV store under the area's key
    fun clearCache(adCodeAmap: String) {
        // An empty area code skips the write, so no key ending in just the prefix is created.
        if (adCodeAmap.isNotEmpty()) {
            cache.getValue()?.let {
                it.data?.let { forecast ->
                    KvLite.async.put("api:weather:fifteendays:$adCodeAmap", forecast)
                            .subscribeBy(onSuccess = { })
                }
            }
        }
    }

    object FifteenDaysUnwrapper : Function<DailyResponse<WeatherForecast>, WeatherForecast> {
        @Throws(Exception::class)
        override fun apply(response: DailyResponse<WeatherForecast>): WeatherForecast {
            // Both the outer status and the nested data status must be "ok"; this check also
            // ensures result and data are non-null for the line that returns.
            val ok = (response.status == "ok") && (response.result?.data?.status == "ok")
            if (!ok) {
                // The exception ends the stream with an error, which reaches CacheErrorConsumer.
                throw RuntimeException()
            }
            return response.result!!.data!!
        }
    }

    object FifteenDaysDoneConsumer : Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            // Uses postValue because subscription can happen off the main thread.
            cache.postValue(Resource.Success())
        }
    }

    object FifteenDaysResultConsumer : Consumer<WeatherForecast> {
        @Throws(Exception::class)
        override fun accept(result: WeatherForecast) {
            cache.setValue(Resource.Loading<WeatherForecast>(result))
        }
    }

    object FifteenDaysErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            cache.setValue(Resource.Failure<WeatherForecast>("error"))
        }
    }

    object CacheErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            cache.setValue(Resource.Failure<WeatherForecast>("error"))
        }
    }
}
