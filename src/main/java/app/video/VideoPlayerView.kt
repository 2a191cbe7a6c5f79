/*
 * Puts a MediaPlayer's video on this view's surface, whether the player or the surface comes
 * first. The surface callbacks attach the held player when the surface appears and detach it when
 * the surface goes.
 */
package app.video

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.media2.player.MediaPlayer

/** A surface that shows the video of the [MediaPlayer] set on it. */
class VideoPlayerView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    private var player: MediaPlayer? = null

    init {
        holder.addCallback(this)
    }

    fun setPlayer(player: MediaPlayer) {
        this.player = player
        // If the surface already exists, surfaceCreated has already run, so the player is attached
        // now.
        if (holder.surface?.isValid == true) {
            player.setSurface(holder.surface)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setSurface(null)
    }
}
