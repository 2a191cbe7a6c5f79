/*
 * Sets up a single-fix, high-accuracy location client with address lookup and exposes the device's
 * own-IP query as a Flowable. On first access, the init block records privacy consent and only
 * then touches the lazy client, so the client is built after consent is set and receives the
 * shared option before any caller can use it.
 */
package com.dn.wc.base.location

import android.content.Context
import android.location.Location
import com.amap.api.location.AMapLocationClientOption
import app.lifecycle.scope.AppContextProvider
import resource.Resource
import app.network.entity.OwnIpEntity
import app.weather.repository.WeatherRepositoryImp
import com.amap.api.location.AMapLocationClient
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.asObservable

/**
 * 定位工具
 */
object RxLocation {
    private val application = AppContextProvider.getApplication()
    private val noLocation = Location("none")
    private val weatherRepository: WeatherRepositoryImp = WeatherRepositoryImp.instance

    /**
     * Created lazily, so it is first built inside the init block, after initSdk has run.
     */
    private val rxLocationClient: AMapLocationClient by lazy {
        AMapLocationClient(application.applicationContext)
    }

    /**
     * Requests a single fix over HTTP with a 6000 ms timeout, network before GPS, Wi-Fi scanning,
     * cached results and a resolved address.
     */
    private val clientOption: AMapLocationClientOption by lazy {
        AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            setGpsFirst(false)
            setHttpTimeOut(6000L)
            setInterval(2000L)
            setNeedAddress(true)
            setOnceLocation(true)
            setOnceLocationLatest(false)
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            setSensorEnable(false)
            setWifiScan(true)
            setLocationCacheEnable(true)
            setOffset(true)
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }

    init {
        initSdk(application)
        rxLocationClient.setLocationOption(clientOption)
    }

    /**
     * Both privacy calls pass true, which marks the privacy notice as shown and agreed before the
     * client is constructed.
     */
    private fun initSdk(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    fun queryOwnIp(): Flowable<Resource<OwnIpEntity>> {
        // Converts the repository Flow to an Observable and then a Flowable that keeps only the
        // newest item when the subscriber falls behind.
        return weatherRepository.getOwnIp().asObservable().toFlowable(BackpressureStrategy.LATEST)
    }

    class NoLocationException(message: String?, cause: Throwable?) : Exception(message, cause)

}
