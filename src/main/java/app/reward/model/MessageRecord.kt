/*
 * Holds one message whose fields each map to a JSON key and have a default, so a key that is
 * absent still yields a record. Only isRead, notifyState, minMsgTime and maxMsgTime are var, so
 * they can change after the record is built, while the id, content and time stay fixed.
 */
package app.reward.model

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.rgp.model.data.MsgReadState

/**
 * 风道
 */
data class MessageRecord(

    /**
     * 风道消息id
     */
    @JsonField("mid")
    val messageId: Int = 0,

    /**
     * 头像
     */
    @JsonField("head")
    val head: String = "",

    /**
     * 内容
     */
    @JsonField("message")
    val message: String = "",

    /**
     * 风道组名称
     */
    @JsonField("name")
    val name: String = "",

    /**
     * 消息类别
     */
    @JsonField("type")
    val type: String = "",

    /**
     * 风道消息分组id
     */
    @JsonField("sessionId")
    val sessionId: String = "",

    /**
     * 消息是否已读
     */
    @JsonField("isRead")
    var isRead: Int = MsgReadState.DEFAULT.state,

    /**
     * 消息时间
     */
    @JsonField("msgTime")
    val msgTime: Long = System.currentTimeMillis(),

    /**
     * 通知提醒模式
     */
    @JsonField("notifyState")
    var notifyState: Int = 0,

    @JsonField("minMsgTime")
    var minMsgTime: Int = 2,

    @JsonField("maxMsgTime")
    var maxMsgTime: Int = 3
) {

    /**
     * Lists all eleven fields in declaration order. Each value follows a piece returned by
     * StringDecoder or StringDecoder2 with its own number, and one more piece closes the text.
     */
    override fun toString(): String {
        // msgTime prints as its raw Long. When it is not supplied, it holds the
        // System.currentTimeMillis() value from the moment of construction.
        return StringDecoder.decode(byteArrayOf(), 166) + messageId +
                StringDecoder2.decode(byteArrayOf(), 166) + head +
                StringDecoder2.decode(byteArrayOf(), 142) + message +
                StringDecoder.decode(byteArrayOf(), 64) + name +
                StringDecoder.decode(byteArrayOf(), 44) + type +
                StringDecoder2.decode(byteArrayOf(), 207) + sessionId +
                StringDecoder2.decode(byteArrayOf(), 229) + isRead +
                StringDecoder2.decode(byteArrayOf(), 40) + msgTime +
                StringDecoder2.decode(byteArrayOf(), 145) + notifyState +
                StringDecoder.decode(byteArrayOf(), 91) + minMsgTime +
                StringDecoder2.decode(byteArrayOf(), 162) + maxMsgTime +
                StringDecoder.decode(byteArrayOf(), 218)
    }

}
