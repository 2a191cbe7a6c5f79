/*
 * Contract for a component exposing observable video state and its Fragment.
 */
package app.video.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface VideoStateOwner {
    fun getVideoState(): LiveData<VideoStateHolder>

    fun getFragment(): Fragment
}
