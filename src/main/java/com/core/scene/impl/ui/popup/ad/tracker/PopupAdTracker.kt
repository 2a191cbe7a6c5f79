package com.core.scene.impl.ui.popup.ad.tracker

/** When a pop-up page last showed a full-screen ad; reset once the page closes. */
class PopupAdTracker private constructor() {

    var adTime = 0L
        private set

    fun markAdShown() {
        adTime = System.currentTimeMillis()
    }

    fun resetAdTime() {
        adTime = 0L
    }

    companion object {
        private val instance = PopupAdTracker()

        fun get(): PopupAdTracker = instance
    }
}
