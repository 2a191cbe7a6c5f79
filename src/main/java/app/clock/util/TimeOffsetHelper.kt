/*
 * Persists the acceptance time under one MMKV key. Each write also posts whether that time is
 * positive to AppLauncher's readyState, so the stored value and the observed flag change together.
 */
package app.clock.util

import com.tencent.mmkv.MMKV

/**
 * Keeps the time at which the user accepted the privacy agreement (the consent dialogs call
 * [setOffset]); 0 until then. [AppLauncher.isPrivacyAccepted] and its stored timestamp read it.
 */
class TimeOffsetHelper private constructor() {

    /**
     * Looked up on every access, not held; MMKV must be initialized before any call here.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun setOffset(time: Long) {
        mmkv.encode(KEY, time)
        // postValue allows calls off the main thread; writing 0 posts false.
        AppLauncher.readyState.postValue(time > 0L)
    }

    fun getOffset(): Long = mmkv.decodeLong(KEY, 0L)

    /** Restricted until the privacy agreement is accepted. */
    fun isRestricted(): Boolean = getOffset() <= 0L

    companion object {
        private const val KEY = "privacy_accepted_time"

        @JvmField
        val instance = TimeOffsetHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
