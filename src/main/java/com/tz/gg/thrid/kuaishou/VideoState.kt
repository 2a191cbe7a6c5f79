package com.tz.gg.thrid.kuaishou

/** Playback states that a video page reports to its observers. */
enum class VideoState {
    START, RESUME, PAUSED, COMPLETED, ERROR
}
