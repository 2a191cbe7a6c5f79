/*
 * Lazily builds one Retrofit instance for the coin endpoints and hands out CoinApi proxies from
 * it. Callers reach it through INSTANCE.service.
 */
package app.ui.resources.coins

import app.client.ClientConfigurator
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit

/**
 * Coin Service
 */
class CoinService {
    
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinService() }
        val INSTANCE: CoinService
            get() = instance
    }
    
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses build only one client
     * and read the label once.
     */
    val retrofit by lazy {
        val client = ClientConfigurator.createClient(true, false)
        
        Retrofit.Builder()
            .baseUrl(ClientConfigurator.baseUrl(ConstantStrings.label))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
    }
    
    // 每次调用都会重新创建接口实例
    val service: CoinApi
        get() = retrofit.create(CoinApi::class.java)
}
