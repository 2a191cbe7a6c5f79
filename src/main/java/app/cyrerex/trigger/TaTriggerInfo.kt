/*
 * Maps the count repository's four storage keys onto TaHandle's keys, so TA counts, dates and
 * timestamps persist under those names.
 */
package app.cyrerex.trigger

import app.scenes.limit.CountLimitRecorder

class TaTriggerInfo : CountLimitRecorder.SimpleCountRepository() {

    override val previousTimeKey: String
        get() = TaHandle.delayKey

    override val dailyCountKey: String
        get() = TaHandle.stateKey

    override val dateKey: String
        get() = TaHandle.sourceKey

    override val countKey: String
        get() = TaHandle.sceneId
}
