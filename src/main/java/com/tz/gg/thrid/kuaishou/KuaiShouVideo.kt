package com.tz.gg.thrid.kuaishou

import app.lifecycle.scope.StatefulBase
import app.video.VideoItem
import app.video.state.VideoStateOwner
import com.alibaba.android.arouter.facade.template.IProvider

/** The short-video page provider, found through ARouter by the video tab. */
interface KuaiShouVideo : IProvider {
    fun createVideoView(source: StatefulBase, item: VideoItem): VideoStateOwner
}
