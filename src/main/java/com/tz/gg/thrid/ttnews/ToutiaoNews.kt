package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.video.ui.VideoUiBinder
import com.alibaba.android.arouter.facade.template.IProvider

/** The news feed provider, found through ARouter by the news tabs. */
interface ToutiaoNews : IProvider {
    fun openNews(context: Context, preAdCodeId: String, excitingAdCodeId: String, appId: String, debug: Boolean)

    fun createFeedRequest(
        appVersion: String, sdkAppid: String, interstitialCodeId: String,
        minAdCodeId: String, channel: String, bannerCodeId: String
    ): VideoUiBinder

    fun wrapFragment(fragment: Fragment): Fragment
}
