package app.network.client

import okhttp3.OkHttpClient

/** An interceptor that installs itself on a client builder. */
interface ClientConfigurator {
    fun install(builder: OkHttpClient.Builder?)
}
