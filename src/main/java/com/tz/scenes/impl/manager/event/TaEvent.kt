package com.tz.scenes.impl.manager.event

import androidx.lifecycle.MutableLiveData

/** The TA trigger's event: each value posted asks for the TA scene's page. */
object TaEvent {
    @JvmField
    val status = MutableLiveData<String>()
}
