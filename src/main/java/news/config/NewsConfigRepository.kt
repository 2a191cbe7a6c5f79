/*
 * Read-through cache of TT config strings keyed by link, backed by the lazily obtained
 * NewsConfigImpl.
 */
package news.config

import app.news.api.model.impl.NewsConfigImpl

internal class NewsConfigRepository {
    
    private val serviceLazy = lazy(ServiceLazyInitializer)
    
    val service: NewsConfigImpl get() = serviceLazy.value
    
    suspend fun getTTConfig(link: String): String? {
        val cached = service.readHistory(link)
        if (!cached.isNullOrEmpty()) return cached
        
        val config = service.getTTConfig(link)
        // Null or empty replies are not stored, so they are requested again on the next call.
        if (!config.isNullOrEmpty()) service.writeHistory(link, config)
        return config
    }
}
