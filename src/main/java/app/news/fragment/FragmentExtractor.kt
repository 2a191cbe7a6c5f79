/*
 * Adapts a VideoStateOwner to its Fragment as an RxJava Function, so it can go straight into
 * Observable.map.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.video.state.VideoStateOwner
import io.reactivex.rxjava3.functions.Function

object FragmentExtractor : Function<VideoStateOwner, Fragment> {
    override fun apply(videoStateOwner: VideoStateOwner): Fragment {
        return videoStateOwner.getFragment()
    }
}
