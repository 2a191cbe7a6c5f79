/*
 * Mutable wrapper around a nullable VideoState, null until something assigns one.
 */
package app.video.state

import com.tz.gg.thrid.kuaishou.VideoState

class VideoStateHolder : VideoStateBase() {
    var videoState: VideoState? = null
}
