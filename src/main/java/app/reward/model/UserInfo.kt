/*
 * JsonField-mapped user record with reward balance, credentials and profile data; openId, nickName
 * and avatar can change after construction while the rest stay fixed, and equals, hashCode and
 * toString each cover all eight fields.
 */
package app.reward.model

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class UserInfo(
    @JsonField("redTicket")
    val redTicket: Int = 0,
    @JsonField("apiToken")
    val apiToken: String = "",
    @JsonField("isNew")
    private val isNew: String = "",
    @JsonField("userid")
    val userId: String = "",
    @JsonField("openid")
    var openId: String? = "",
    @JsonField("nickName")
    var nickName: String = "",
    @JsonField("head")
    var avatar: String = "",
    @JsonField("userType")
    private val userType: String = StringDecoder2.decode(byteArrayOf(), 138)
) {

    /**
     * Compares isNew case-sensitively against a decoded marker string; any other value gives
     * false.
     */
    fun isNewUser(): Boolean = isNew == StringDecoder.decode(byteArrayOf(), 47)
        /**
         * Both userId and apiToken must be non-empty, so an instance built from the empty-string
         * defaults reports false.
         */
        fun hasCredentials(): Boolean = userId.isNotEmpty() && apiToken.isNotEmpty()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true // 自反性
        if (other !is UserInfo) return false
        // openId may be null; Kotlin == treats two nulls as equal and null against a value as
        // unequal.
        return redTicket == other.redTicket &&
                apiToken == other.apiToken &&
                isNew == other.isNew &&
                userId == other.userId &&
                openId == other.openId &&
                nickName == other.nickName &&
                avatar == other.avatar &&
                userType == other.userType
    }
    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + apiToken.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + userId.hashCode()
        // A null openId contributes 0, so hashCode never throws and stays consistent with equals.
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + userType.hashCode()
        return result
    }
    override fun toString(): String {
        // Builds the text from decoded labels and every field value, apiToken included, in
        // declaration order.
        return StringDecoder.decode(byteArrayOf(), 110) + redTicket +
                StringDecoder2.decode(byteArrayOf(), 19) + apiToken +
                StringDecoder.decode(byteArrayOf(), 48) + isNew +
                StringDecoder2.decode(byteArrayOf(), 39) + userId +
                StringDecoder.decode(byteArrayOf(), 199) + openId +
                StringDecoder2.decode(byteArrayOf(), 164) + nickName +
                StringDecoder2.decode(byteArrayOf(), 166) + avatar +
                StringDecoder.decode(byteArrayOf(), 87) + userType +
                StringDecoder2.decode(byteArrayOf(), 171)
    }
}
