/*
 * Collects the given flow to completion and discards every emitted value.
 */
package com.mc.cpyr.chat.vm

import resource.Resource
import kotlinx.coroutines.flow.Flow

class HomeViewModelAdConfigLaunch(
    private val flow: Flow<Resource<*>>
) {

    suspend fun run() {
        flow.collect(HomeViewModelAdConfigCollector())
    }
}
