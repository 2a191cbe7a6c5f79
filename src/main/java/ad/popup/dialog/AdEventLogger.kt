/*
 * Implements the ad event listener by writing one info log line per event through a tagged logger
 * that is fetched again on every call. The messages and the tag come from two string decoders,
 * each given an integer argument. onError appends the caller's text to its decoded prefix. No
 * state is kept, so events may arrive in any order or repeat.
 */
package ad.popup.dialog

import app.logger.Logger
import app.util.crypto.SecondaryStringDecoder
import app.util.crypto.StringDecoder

/**
 * 广告事件日志记录器。
 */
open class AdEventLogger : AdEventListener {

    companion object {
        // 按固定标签获取日志器
        private fun getLogger(): Logger.TagLogger {
            // The logger is not cached; each event looks it up again by the decoded tag.
            return Logger.getTaggedLogger(SecondaryStringDecoder.decryptString(byteArrayOf(), 165))
        }
    }

    override fun onLoad() {
        getLogger().info(StringDecoder.decryptString(
             byteArrayOf(), 246))
    }

    override fun onError(message: String) {
        // The caller's message is appended as given, with no separator added here.
        getLogger().info(SecondaryStringDecoder.decryptString(
             byteArrayOf(), 130) + message)
    }

    override fun onClick() {
        getLogger().info(StringDecoder.decryptString(
             byteArrayOf(), 6))
    }

    override fun onDisplay() {
        getLogger().info(StringDecoder.decryptString(
             byteArrayOf(), 136))
    }

    override fun onReward() {
        getLogger().info(SecondaryStringDecoder.decryptString(
             byteArrayOf(), 145))
    }

    override fun onDismiss() {
        getLogger().info(SecondaryStringDecoder.decryptString(
             byteArrayOf(), 54))
    }

    override fun onSkip() {
        getLogger().info(SecondaryStringDecoder.decryptString(
             byteArrayOf(), 163))
    }

    override fun onClose() {
        getLogger().info(SecondaryStringDecoder.decryptString(
             byteArrayOf(), 205))
    }
}
