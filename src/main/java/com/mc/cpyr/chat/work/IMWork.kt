/*
 * Links a background service to a lifecycle. Once observeLifecycle registers it, WorkService
 * starts on ON_START and stops on ON_DESTROY, and each change is logged when the API level check
 * passes. The companion holds imLiveData, so every instance shares one value.
 */
package com.mc.cpyr.chat.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.lifecycle.scope.ApplicationHolder
import app.logger.ApiLevel
import app.logger.Logger
import app.reward.ad.model.data.entity.AdManager
import app.util.text.codec.strings.StringDecoder
import app.util.crypto2.StringDecoder2
import app.work.service.WorkService

class IMWork : LifecycleObserver {
    companion object {
        /**
         * Shared by all IMWork instances; nothing in this class posts to it.
         */
        val imLiveData = MutableLiveData<AdManager>()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun connect() {
        if (ApiLevel.isAtLeast(1)) Logger.getTaggedLogger(StringDecoder2.decode(
            byteArrayOf(), 54
        ) + IMWork::class.java.getSimpleName()).info(StringDecoder.toString(byteArrayOf(), 56).toString())
        WorkService.start(ApplicationHolder.application)
    }

    /**
     * Must run before either callback can fire, since the annotated methods are called only for
     * registered owners.
     */
    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (ApiLevel.isAtLeast(1)) Logger.getTaggedLogger(StringDecoder.toString(
            byteArrayOf(),
            32
        ) + IMWork::class.java.getSimpleName())
            .info(StringDecoder.toString(byteArrayOf(), 56).toString())
        WorkService.stop(ApplicationHolder.application)
    }
}
