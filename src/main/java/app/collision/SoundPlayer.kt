/*
 * Each call makes its own player, so sounds can overlap.
 */
package app.collision

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.context.AppContext

/** Plays a short sound from the raw resources once. */
object SoundPlayer {
    fun play(@RawRes soundRes: Int) {
        // Nothing plays when create returns null.
        val player = MediaPlayer.create(AppContext.getContext(), soundRes) ?: return
        // Releases the player once playback ends, since no one else holds it.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
