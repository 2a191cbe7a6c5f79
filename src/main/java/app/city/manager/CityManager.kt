/*
 * Finds the user's city through an IP lookup and reads the current, located and added cities from
 * KvLite storage. queryOwnIpCached chooses between the stored IP result and a fresh queryOwnIp
 * call. It decides by comparing the cached entry's age with an interval that queryOwnIp itself
 * saves, so each network response sets the rule for later calls. The object's init block starts
 * three one-shot storage reads and posts their results as Resource values into private LiveData
 * fields. Each of those fields starts as Failure("error").
 */
package app.city.manager

import androidx.lifecycle.MutableLiveData
import resource.Resource
import app.kv.lite.KvLite
import app.logger.Logger
import com.dn.wc.base.location.RxLocation
import app.network.entity.OwnIpEntity
import app.network.entity.weather.CityInfo
import com.shared.sdk.common.core.region.RegionStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import utils.json.core.JsonUtils

/**
 * 城市管理
 */
object CityManager {
    private const val KEY_CITY_IP_LOCATED = "city:ip:located"
    private const val KEY_LOCATED_CITY = "city:located"
    private const val KEY_CURRENT_CITY = "city:current"
    private const val KEY_CITIES_ADDED = "cities:added"
    /**
     * Holds the refetch interval in milliseconds from the last IP response. A missing value reads
     * as 0, which makes every cache check refetch.
     */
    private const val KEY_ML_INV_TIME = "city:located:inv:time"

    private val initialized = AtomicBoolean(false)

    private val kv by lazy { Logger.getLogger("CityManager") }

    /**
     * Runs on first access of the object. Each call reads from a Single once, so later storage
     * changes reach the LiveData only if these methods are called again.
     */
    init {
        subscribeCurrentCity()
        subscribeLocatedCity()
        observeCitiesAdded()
    }

    private val locatedSubject = MutableLiveData<Resource<CityInfo>>(Resource.Failure("error"))
    private val citiesSubject = MutableLiveData<Resource<List<CityInfo>>>(Resource.Failure("error"))
    private val errorSubject = MutableLiveData<Resource<CityInfo>>(Resource.Failure("error"))

    /**
     * IP定位城市：缓存未超过请求间隔时使用缓存，否则重新请求
     */
    fun queryOwnIpCached(): Flowable<CityInfo> {
        // Wrapping the work in just(1).flatMap defers the KvLite reads until subscription and lets
        // subscribeOn move them to the io scheduler.
        return Flowable.just(1)
                .flatMap {
                    val kvEntity = KvLite.getEntry(KEY_CITY_IP_LOCATED)
                    if (kvEntity != null) {
                        val ownIpCached = JsonUtils.fromJson(kvEntity.text, CityInfo::class.java)
                        val invTimeMillis = KvLite.getLong(KEY_ML_INV_TIME, 0L)
                        Logger.debug("自有ip接口请求间隔-->" + invTimeMillis + "--毫秒秒")
                        // abs also covers an updatedAt that is ahead of the clock. Example: an
                        // entry saved 10 minutes ago with a 30-minute interval returns the cache,
                        // while at 30 minutes or later, or with an interval of 0, queryOwnIp is
                        // called.
                        if (abs(kvEntity.updatedAt - System.currentTimeMillis()) >= invTimeMillis) {
                            queryOwnIp()
                        } else {
                            Flowable.just(ownIpCached)
                        }
                    } else {
                        queryOwnIp()
                    }
                }
                .subscribeOn(Schedulers.io())

    }

    fun queryOwnIp(): Flowable<CityInfo> {
        return RxLocation.queryOwnIp()
                .flatMap {
                    // A payload that is not an OwnIpEntity is thrown and reaches subscribers as an
                    // error, so nothing is stored and no region code is set for it.
                    if (it.data !is OwnIpEntity) {
                        throw RuntimeException("unknown location $it")
                    }
                    val ownIp = it.data as OwnIpEntity
                    kv.info("RxLocation longitude:" + ownIp.getLocation().longitude + " latitude:" + ownIp.getLocation().latitude)
                    val cityInfo = CityInfo()
                    cityInfo.adCode = ownIp.adcode.orEmpty().toSimpleCityCode()
                    cityInfo.name = ownIp.city.orEmpty()
                    cityInfo.district = ownIp.district.orEmpty()
                    cityInfo.lat = ownIp.getLocation().latitude.toString()
                    cityInfo.lng = ownIp.getLocation().longitude.toString()
                    // Saves the server-given interval that queryOwnIpCached later compares against
                    // the cached entry's age.
                    KvLite.putLong(KEY_ML_INV_TIME, ownIp.getInvTimeMillis())
                    Flowable.just(cityInfo)
                }
                .doOnNext {
                    RegionStore.setCityCode(it.adCode)
                    // The write runs asynchronously and its result is ignored, so the emission
                    // does not wait for the city to be stored.
                    KvLite.async.put(KEY_CITY_IP_LOCATED, it).subscribeBy(onSuccess = { })
                }
                .doOnComplete { kv.info("RxLocation onComplete") }
    }

    /**
     * Keeps the first four characters and appends "00", so "110105" becomes "110100". Strings
     * shorter than six characters are returned unchanged.
     */
    fun String.toSimpleCityCode(): String {
        return if (length >= 6) substring(0, 4) + "00" else this
    }

    /**
     * 当前城市
     */
    fun getCurrentCity(): Single<CityInfo> {
        // Results are delivered on the main thread, and any failure in reading or parsing goes to
        // the subscriber's onError.
        return KvLite.async.getKv(KEY_CURRENT_CITY).map { JsonUtils.fromJson(it, CityInfo::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 观察已添加的城市列表
     */
    fun observeCitiesAdded() {
        // Reads the list once: a failure posts Failure("error"), otherwise Success with the parsed
        // list. postValue applies the update on the main thread later.
        KvLite.async.getKv(KEY_CITIES_ADDED)
                .map { JsonUtils.fromJsonList(it, CityInfo::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { e ->
                    citiesSubject.postValue(Resource.Failure("error"))
                }, onSuccess = { cityInfos ->
                    citiesSubject.postValue(Resource.Success(cityInfos))
                })
    }

    /**
     * 定位城市
     */
    fun getLocatedCity(): Single<CityInfo> {
        return KvLite.async.getKv(KEY_LOCATED_CITY)
                .map { JsonUtils.fromJson(it, CityInfo::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 订阅当前城市
     */
    fun subscribeCurrentCity() {
        // The current city result, success or failure, is posted to errorSubject.
        getCurrentCity().subscribeBy(onError = { e ->
            errorSubject.postValue(Resource.Failure("error"))
        }, onSuccess = { cityInfo ->
            errorSubject.postValue(Resource.Success(cityInfo))
        })
    }

    /**
     * 订阅定位城市改变
     */
    fun subscribeLocatedCity() {
        // Same shape as subscribeCurrentCity, but the located city goes to locatedSubject.
        getLocatedCity().subscribeBy(onError = { e ->
            locatedSubject.postValue(Resource.Failure("error"))
        }, onSuccess = { cityInfo ->
            locatedSubject.postValue(Resource.Success(cityInfo))
        })
    }
}
