/*
 * Declares data-access operations on MessageRecord rows: vararg insert and delete, lookups by
 * name, type, page or name range, and a status update by id.
 */
package app.cache.dao

import app.reward.model.MessageRecord

interface UserDao {
    /**
     * 插入若干条记录到数据表中
     */
    fun insert(vararg entity: MessageRecord)
    /**
     * 从数据表中删除若干条记录
     */
    fun delete(vararg entity: MessageRecord): Int
    fun queryByName(name: String): List<MessageRecord>
    fun queryByNameLimit(name: String, limit: Int): List<MessageRecord>
    /**
     * 根据消息类型查找
     */
    fun queryByType(type: String): List<MessageRecord>
    /**
     * 更新状态
     */
    fun updateStatus(id: Int, status: Int): Int

    fun queryFirst(): MessageRecord?

    fun queryByPage(page: Int): List<MessageRecord>

    fun queryRange(name: String, page: Int, limit: Int): List<MessageRecord>
}
