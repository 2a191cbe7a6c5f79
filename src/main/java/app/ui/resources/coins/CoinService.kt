package app.ui.resources.coins

import app.network.core.http.client.HttpClientFactory
import oOoOo0OO.oOOooOo.oOOooOo.oOOooOo.OO0_2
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
    
    val retrofit by lazy {
        val client = HttpClientFactory.create(true, false)
        
        Retrofit.Builder()
            .baseUrl(ConstantStrings.label)
            .client(client)
            .addConverterFactory(OO0_2.oO0OOoo0(o000Ooo0.oOOooOo.oOOooOo.oOoOo0OO.oOOooOo.oOoOoo0()))
            .addCallAdapterFactory(o0OoOooO.OOO0O0.oOOooOo.oOOooOo.oo0OOoO())
            .build()
    }
    
    // 每次调用都会重新创建接口实例
    val service: CoinApi
        get() = retrofit.create(CoinApi::class.java)
}
