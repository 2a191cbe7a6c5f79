package app.cyrerex.trigger

import app.scenes.limit.CountLimitRecorder

class TaTriggerInfo : CountLimitRecorder.SimpleCountRepository() {

    override fun getPreviousTimeKey(): String {
        return TaHandle.getDelayKey()
    }

    override fun getDailyCountKey(): String {
        return TaHandle.getStateKey()
    }

    override fun getDateKey(): String {
        return TaHandle.getSourceKey()
    }

    override fun getCountKey(): String {
        return TaHandle.getSceneId()
    }
}
