/*
 * Builds an Observable that yields one video page Fragment for a tab item, or an error explaining
 * why not. load runs a chain of guards: a null item, an item type that doesn't match the expected
 * value, and three ClockHelper conditions, each reporting with argument 4 and logging before it
 * returns an error. If every guard passes, it resolves a route through ARouter. When the result is
 * a KuaiShouVideo, the item passes through the source's provider transformer and then becomes a
 * video view built from the item's ids. Any other navigation result yields an
 * IllegalStateException.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.clock.util.ClockHelper
import app.config.settings.TabGroup
import app.lifecycle.scope.ApplicationHolder
import app.lifecycle.scope.StatefulBase
import app.logger.Logger
import app.text.AppTexts
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.video.VideoItem
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * source serves both as the provider of the transformer and as the host passed to createVideoView;
 * a null request is reported through the returned Observable instead of being thrown.
 */
class FragmentLoader(private val source: StatefulBase, private val request: TabGroup.TabItem?) : Loadable {

    @Suppress("UNCHECKED_CAST")
    override fun load() : Observable<Fragment> {
        // The guards and the ARouter lookup run as soon as load is called, not on subscription;
        // only the transformer and the video view creation wait for a subscriber.
        if (request == null) {
            Logger.debug(StringDecoder2.decryptString(byteArrayOf(), 253))
            return Observable.error(NullPointerException(AppTexts.decodeText142()))
        }
        if (request.type != StringDecoder2.decryptString(byteArrayOf(), 57)) {
            Logger.debug(StringDecoder.decryptString(byteArrayOf(), 173) + request.type + "]")
            return Observable.error(
                IllegalStateException(AppTexts.decodeText142())
            )
        }
        // The ClockHelper checks run in this order and the first true one wins, so if isEnabled is
        // true only reportHour(4) runs and the later two checks are skipped.
        if (ClockHelper.isEnabled(ApplicationHolder.getApplication())) {
            ClockHelper.reportHour(4)
            Logger.debug(StringDecoder.decryptString(byteArrayOf(), 69) + AppTexts.decodeText126())
            return Observable.error(
                IllegalStateException(AppTexts.decodeText142())
            )
        }
        if (ClockHelper.isFeatureEnabled()) {
            ClockHelper.reportDate(4)
            Logger.debug(StringDecoder2.decryptString(byteArrayOf(), 164) + AppTexts.decodeText148())
            return Observable.error(
                IllegalStateException(AppTexts.decodeText142())
            )
        }
        if (ClockHelper.isRegionBlocked()) {
            ClockHelper.reportDay(4)
            Logger.debug(StringDecoder.decryptString(byteArrayOf(), 235) + AppTexts.decodeText099())
            return Observable.error(
                IllegalStateException(AppTexts.decodeText142())
            )
        }
        val any = ARouter.getInstance().build(StringDecoder2.decryptString(byteArrayOf(), 204)).navigation()
        if (any is KuaiShouVideo) {
            // The unchecked cast covered by the annotation above assumes the provider maps TabItem
            // to TabItem; the item then reaches the map only if the transformer lets it through.
            val observable = Observable.just(request)
                        .compose(source.getProvider<TabGroup.TabItem>() as ObservableTransformer<TabGroup.TabItem, TabGroup.TabItem>).map { ad ->
                try {
                    any.createVideoView(
                        source,
                        VideoItem(
                            ad.sdkAppid,
                            ad.sdkCode,
                            ad.promoteId
                        )
                    )
                } catch (e: Throwable) {
                    // Any failure from createVideoView is wrapped with its cause kept, so
                    // subscribers get it through onError instead of a crash.
                    throw RuntimeException(StringDecoder2.decryptString(byteArrayOf(), 151), e)
                }
            }.map(FragmentExtractor)
            return observable
        }
        // Reached when navigation returns anything other than a KuaiShouVideo, null included.
        return Observable.error(
            IllegalStateException(StringDecoder.decryptString(byteArrayOf(), 21))
        )
    }


}
