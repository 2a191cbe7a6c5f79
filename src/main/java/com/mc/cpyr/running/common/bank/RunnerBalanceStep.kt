/*
 * Suspending wrapper that delegates directly to the given host's run().
 */
package com.mc.cpyr.running.common.bank

import com.quanenix.product.app.base.helper.HostViewModel

suspend fun runBalanceStep(host: HostViewModel) {
    host.run()
}
