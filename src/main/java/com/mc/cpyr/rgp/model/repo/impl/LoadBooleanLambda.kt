package com.mc.cpyr.rgp.model.repo.impl

import app.util.crypto2.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

// Emits a failure resource in place of the thrown error
val LoadBooleanLambda: suspend (FlowCollector<Resource<Boolean>>, Throwable) -> Unit =
    { collector, _ ->
        collector.emit(
            Resource.Failure(
                StringDecoder.decryptString(byteArrayOf(), 205)
            )
        )
    }
