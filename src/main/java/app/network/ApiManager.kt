/*
 * Holds one process-wide Retrofit client for NetApiService. The manager and its Retrofit are both
 * created lazily on first use. The OkHttp client gets DecryptInterceptor, so response bodies are
 * decrypted before Gson parses them, and ClientConfigurator.attachServer adjusts the builder
 * before build().
 */
package app.network

import app.client.ClientConfigurator
import retrofit2.Retrofit

class ApiManager {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiManager()
        }

        fun getInstance(): ApiManager {
            return instanceLazy.value
        }

        /**
         * Every call makes a new service proxy from the shared Retrofit.
         */
        fun create(): NetApiService = getInstance().createService()
    }

    private val retrofitLazy = lazy {
        val okHttpClient = ClientConfigurator
            .createClient(
            isDebug = true,
            enableLogging = false
        ).newBuilder()
            .addInterceptor(DecryptInterceptor())
            .let { ClientConfigurator.attachServer(it) }
            .build()

        Retrofit.Builder().apply {
            baseUrl("https://api.example")
            client(okHttpClient)
            // Adds the RxJava 3 adapter with io() as its default scheduler.
            addCallAdapterFactory(
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        }.build()
    }

    val retrofit: Retrofit
        get() = retrofitLazy.value

    fun createService(): NetApiService = retrofit.create(NetApiService::class.java)
}
