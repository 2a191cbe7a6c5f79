/*
 * Each client is assembled in a fixed order: timeouts, then every registered plugin, then body
 * logging, and the local server interceptor last. Plugins sit in a copy-on-write list, so a
 * registration during a build leaves that iteration untouched. A plugin registered later affects
 * only clients built after it.
 */
package app.client

import localserver.LocalServer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttpClients of the app's API holders. Registered plugins add their interceptors to
 * every client built after them. The setting `app.server` (a system property, "local" unless set
 * otherwise) routes the calls to the in-process [LocalServer], as the app's hosts can't be reached.
 */
object ClientConfigurator {

    fun interface Plugin {
        fun applyTo(builder: OkHttpClient.Builder?)
    }

    private val plugins = CopyOnWriteArrayList<Plugin>()

    fun registerConfigurator(plugin: Plugin) {
        plugins.add(plugin)
    }

    fun createClient(isDebug: Boolean, enableLogging: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // Plugins run in registration order, all on the same builder.
        plugins.forEach { it.applyTo(builder) }
        // Logging needs both flags, e.g. isDebug true with enableLogging false adds none.
        if (isDebug && enableLogging) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Must stay last so every interceptor added above sees the local server's answer.
        attachServer(builder)
        return builder.build()
    }

    /**
     * A hidden base URL (a token here) is not a URL: such hosts go to the setting `app.server.url`,
     * this machine unless set otherwise.
     */
    fun baseUrl(url: String): String =
        if (url.toHttpUrlOrNull() != null) url else System.getProperty("app.server.url", "http://localhost/")

    /**
     * Puts the local server last (again, if a holder added interceptors after [createClient]), so
     * the app's own interceptors see its answers as the server's.
     */
    fun attachServer(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Removing first means repeated calls leave at most one LocalServer, always at the end.
        builder.interceptors().removeAll { it is LocalServer }
        // Any other value of app.server adds no local server, so calls go out over the network.
        if (System.getProperty("app.server", "local") == "local") {
            builder.addInterceptor(LocalServer.shared(app.config.AESUtil.secretKey))
        }
        return builder
    }
}
