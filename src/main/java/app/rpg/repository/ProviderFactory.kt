/*
 * Callable object that reads ApiClient.apiService again on every invocation.
 */
package app.rpg.repository

import app.network.api3.ApiClient
import app.network.api3.ApiService

object ProviderFactory : () -> ApiService {
    override fun invoke(): ApiService = ApiClient.apiService
}
