/*
 * Report payload for an app's package name and an openid, which Gson writes under the keys package
 * and openid next to the inherited timestamp and common fields.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

/**
 * 安卓应用信息事件模型
 */
class AppInfoEvent : TimestampedEvent() {

    @SerializedName("package")
    private var packageName: String = ""

    @SerializedName("openid")
    private var openId: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }
}
