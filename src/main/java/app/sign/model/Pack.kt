/*
 * One packList entry of ConfigInfoResult; every field is a nullable string.
 */
package app.sign.model

import com.google.gson.annotations.SerializedName

data class Pack(
    @SerializedName("packId") var packId:String?,
    @SerializedName("isOpen") var isOpen:String?,
    @SerializedName("openTime") var openTime:String?
)
