/*
 * Keeps the current study session and the overall progress as JSON in SettingsStore.instance: the
 * session through saveName/readName and the progress through saveText/readText. Reads fall back to
 * a fresh PageInfo or Stamp when parsing yields null, so callers never get null. ensureSession
 * combines getSession and setSession, so calling it before getSession yields a session for the
 * current day.
 */
package app.phrase.repository.impl

import android.util.Log
import app.cache.entry.PageInfo
import app.cache.entry.Stamp
import app.lottie.overlay.DateUtils
import app.lottie.overlay.JsonHelper
import app.phrase.repository.StudyStore
import app.startup.tasks.SettingsStore
import app.util.crypto2.StringDecoder

/**
 * 本地会话数据管理器
 */
class StudyStoreImpl : StudyStore {

    override fun getProgress(): Stamp {
        // 1. 读取保存的 JSON 字符串
        val rawJson = SettingsStore.instance.readText()

        // 2. 解析为进度模型，解析失败时返回默认值
        return JsonHelper.fromJson4(rawJson, Stamp::class.java) ?: Stamp()
    }

// ================= 当前会话层 =================

    override fun setSession(session: PageInfo) {
        // Example: limit 10 and hits 3 store 7 as the remaining count; hits above limit store a
        // negative number.
        with(SettingsStore) {
            // 将整个会话数据 (PageInfo) 转换成 JSON 字符串
            val sessionJson = JsonHelper.toJson4(session)

            // 保存会话 JSON
            instance.saveName(sessionJson)

            // 保存剩余次数（limit - hits）
            instance.saveIndex((session.limit - session.hits))
        }
    }

// ================= 总进度层 =================

    override fun setProgress(progress: Stamp) {
        with(SettingsStore) {
            // 1. 序列化进度模型
            val jsonString = JsonHelper.toJson4(progress)
            // 2. 保存
            instance.saveText(jsonString)
        }
    }

    override fun ensureSession() {
        val session = getSession()
        // 会话时间戳不是今天（跨天或首次运行）时重置为默认会话
        if (!DateUtils.isSameDayAsNow(session.timestamp)) {
            Log.i(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 196))
            // The reset goes through setSession, so the remaining count is rewritten from the
            // default PageInfo as well.
            setSession(PageInfo())
        }
    }

    override fun getSession(): PageInfo {
        // 1. 读取保存的会话 JSON
        val rawInfo = with(SettingsStore) {
            instance.readName()
        }

        // 2. 还原成完整对象，解析失败时返回默认会话
        return JsonHelper.fromJson4(rawInfo, PageInfo::class.java) ?: PageInfo()
    }

    class Marker
}
