package com.mc.cpyr.chat.vm

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelAdConfigCollector : FlowCollector<Resource<*>> {
    override suspend fun emit(session: Resource<*>) {
        // Emitted values are not used; collecting only drives the flow.
    }

}
