/*
 * Implements the Baidu content-feed callback: a load maps every item to a ShareInfo and sends one
 * success result, and an error sends one failure result, so the consumer hears back once for each
 * load.
 */
package ads.cpu.feed

import app.media.model.Result2
import app.media.model.SingleConsumer
import app.share.model.ShareInfo
import app.share.model.StringPair
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * Turns one content-feed load of channel [source] into news items ([ShareInfo]) and hands the
 * result to [callback]; [code] marks the items' source.
 */
class CpuListener(
    private val code: String,
    private val source: StringPair,
    private val callback: SingleConsumer<Result2<List<ShareInfo>>>,
) : NativeCPUManager.CPUAdListener {

    override fun onAdLoaded(list: List<IBasicCPUData>?) {
        // A null list yields an empty success, not a failure.
        val items = list.orEmpty().map { data ->
            ShareInfo().apply {
                title = data.title
                extra = data.title
                link = data.contentClickUrl
                tags = data.imageUrls
                imageUrl = data.imageUrls?.firstOrNull()
                // Exactly one image gives type 3; an item with no images or with several gets 0.
                type = if ((data.imageUrls?.size ?: 0) == 1) 3 else 0
                sourceId = code
                note = source.first
            }
        }
        callback.accept(Result2.success(items))
    }

    override fun onAdError(msg: String?, errorCode: Int) {
        // The message puts the code before the text, for example "40 timeout"; a null msg prints
        // as null.
        callback.accept(Result2.failure("$errorCode $msg"))
    }
}
