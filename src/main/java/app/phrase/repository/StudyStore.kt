package app.phrase.repository

import app.cache.entry.PageInfo
import app.cache.entry.Stamp

/**
 * 本地会话数据接口
 */
interface StudyStore {

    /**
     * 读取保存的用户进度数据
     */
    fun getProgress(): Stamp

    /**
     * 保存当前会话状态
     */
    fun setSession(session: PageInfo)

    /**
     * 保存用户学习进度
     */
    fun setProgress(progress: Stamp)

    /**
     * 检查保存的会话，不是今天的会话则重置
     */
    fun ensureSession()

    /**
     * 读取上一次保存的会话快照
     * 将其还原为一个 PageInfo 对象并返回
     */
    fun getSession(): PageInfo
}
