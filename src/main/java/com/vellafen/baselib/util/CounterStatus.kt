package com.vellafen.baselib.util

/** States of a [Counter] that app.android.helpers.AdDialogFragment's switch tables index by ordinal. */
enum class CounterStatus {
    STATE_IDLE,
    STATE_PAUSE
}
