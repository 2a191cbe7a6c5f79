/*
 * Supplies NewsConfigImpl.instance to NewsConfigRepository's lazy service on first access.
 */
package news.config

import app.news.api.model.impl.NewsConfigImpl

internal object ServiceLazyInitializer : () -> NewsConfigImpl {
    override fun invoke(): NewsConfigImpl {
        return NewsConfigImpl.instance
    }
}
