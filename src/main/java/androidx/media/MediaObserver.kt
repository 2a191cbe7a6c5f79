/*
 * Reacts only to ON_PAUSE and ON_DESTROY; resuming does not restart playback here.
 */
package androidx.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Ties a [MediaPlayer] to a lifecycle: paused when the owner pauses, closed when it is destroyed. */
class MediaObserver(private val player: MediaPlayer) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_DESTROY -> {
                // Unregisters before closing so that no later event reaches a closed player; once
                // close has released the player, it must not be used again.
                source.lifecycle.removeObserver(this)
                player.close()
            }
            else -> {}
        }
    }
}
