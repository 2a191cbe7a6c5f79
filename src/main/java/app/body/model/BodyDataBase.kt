package app.body.model

import app.store.json.Timestamp

/**
 * 身材信息数据类
 */
data class BodyDataBase(
    var gender: Int? = null,
    var birth: Int? = null,
    var height: Int? = null,
    var weight: Int? = null,
) : Timestamp()
