/*
 * Supplies a fresh ApiService instance each time the factory is invoked.
 */
package com.mc.cpyr.running.common.bank

import app.network.api.service.ApiService

object BankClientFactory : () -> ApiService {
    override fun invoke(): ApiService = ApiService()
}
