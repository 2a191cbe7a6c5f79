/*
 * build hands the whole Builder over, and the interceptor keeps reading it afterwards. Tags,
 * priority, logger, headers and loggable changed after build still take effect, but the level is
 * fixed when the interceptor is constructed.
 */
package app.http.logging

import com.dn.vi.app.cm.http.logging.Level
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Adds the configured headers to each request and, when loggable, logs requests and responses at the level set. */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    /**
     * Only lines that begin with '<--' take responseTag. Every other line, including a response's
     * header and body lines, takes requestTag.
     */
    private val delegate = HttpLoggingInterceptor { line ->
        val tag = if (line.startsWith("<--")) builder.responseTag else builder.requestTag
        builder.logger.log(builder.priority, tag, line)
    }.setLevel(builder.level)

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a header already on the request gains a second value rather than
        // being replaced.
        val request = chain.request().newBuilder().apply {
            builder.headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        if (!builder.loggable) return chain.proceed(request)
        // The logger must see the rewritten request, so the chain is wrapped to report that
        // request from request().
        return delegate.intercept(RequestSwap(chain, request))
    }

    /**
     * Forwards every Chain method to the real chain except request().
     */
    private class RequestSwap(chain: Interceptor.Chain, private val swapped: okhttp3.Request) : Interceptor.Chain by chain {
        override fun request(): okhttp3.Request = swapped
    }

    class Builder {
        internal var loggable = false
        internal var level: Level = Level.BASIC
        internal var priority = android.util.Log.INFO
        internal var logger = DefaultLogger()
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal val headers = mutableListOf<Pair<String, String>>()

        fun setLoggable(loggable: Boolean) = apply { this.loggable = loggable }
        fun setLevel(level: Level) = apply { this.level = level }
        fun setLogPriority(priority: Int) = apply { this.priority = priority }
        fun setLogger(logger: DefaultLogger) = apply { this.logger = logger }
        fun setRequestTag(tag: String) = apply { requestTag = tag }
        fun setResponseTag(tag: String) = apply { responseTag = tag }
        fun addHeader(name: String, value: String) = apply { headers += name to value }
        fun build() = LoggingInterceptor(this)
    }
}
