/*
 * Builds ad media views from a URL. createMediaView picks a video player view or a remote image
 * view by ad type, and wrapMtgView can rehost a view in a fresh RelativeLayout. The video path
 * creates a player per call and prepares it asynchronously. It starts playback once preparation
 * finishes and binds the player to a lifecycle only when an owner is given.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.lifecycle.LifecycleOwner
import app.storage.AppContextHolder
import app.ui.widget.RemoteImageView
import app.video.VideoPlayerView
import com.vellafen.api.biz.ad.entity.ad.AdSource
import java.util.concurrent.Executors

object AdViewFactory {
    val instance: AdViewFactory
        get() = this


    fun startPlayback(player: MediaPlayer)
    {
        player.play()
    }

    fun createMediaView(context: Context, url: String, adType: Int, lifecycleOwner: LifecycleOwner?): View {
        return when (adType) {
            // 3 is the video media type
            3 -> createVideoView(context, url, lifecycleOwner)
            else -> createImageView(context, url, lifecycleOwner)
        }
    }

    fun createImageView(context: Context, url: String, lifecycleOwner: LifecycleOwner?): View {
        return RemoteImageView(context).apply {
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            setImageUrl(url)

        }
    }

    fun createVideoView(context: Context, url: String, lifecycleOwner: LifecycleOwner?): View {
        val view =  VideoPlayerView(context).apply {

            val metadata = MediaMetadata.Builder().apply {
                putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
            }.build()
            val mediaItem =
                UriMediaItem.Builder(Uri.parse(url)).setMetadata(metadata).build()
            // A new MediaPlayer per call, so each view owns its own player.
            val player = MediaPlayer(context)
            setPlayer(player)
            player.setMediaItem(mediaItem)
            // prepare() returns a future; the listener calls startPlayback on a new single-thread
            // executor after preparation completes.
            player.prepare().addListener(Runnable {
                startPlayback(player)
            }, Executors.newSingleThreadExecutor())
            // With no owner, no observer is attached to the player.
            if(lifecycleOwner!=null) {
                lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
            }
        }
        return view
    }

    fun wrapMtgView(mediaView: View,adSource: AdSource,jhAdSource: AdSource): View {
        return if (adSource == AdSource.MTG||jhAdSource == AdSource.MTG) {
            val relativeLayout = RelativeLayout(AppContextHolder.getContext())
            val mtgMediaParent = mediaView.parent
            // addView throws if the view already has a parent, so the old parent is cleared first;
            // this also drops any siblings there.
            if(mtgMediaParent is ViewGroup)
                mtgMediaParent?.removeAllViews()
            relativeLayout.addView(mediaView)
            return relativeLayout
        } else {
            mediaView
        }
    }
}
