package app.redpack.feature.chat.viewmodel

import app.chat.list.viewmodel.ProgressHolder

/** Hands the detail page's popularity percent to the popularity page (PopularityFragment shows it). */
class AdManager private constructor() {

    fun sendReward(percent: Float) {
        ProgressHolder.progress.value = percent
    }

    companion object {
        private val shared by lazy { AdManager() }

        fun getInstance(): AdManager = shared
    }
}
