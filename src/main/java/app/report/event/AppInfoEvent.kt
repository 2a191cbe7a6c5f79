package app.report.event

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 安卓应用信息事件模型
 */
class AppInfoEvent : TimestampedEvent() {

    @O0O0O0O("package")
    private var packageName: String = ""

    @O0O0O0O("openid")
    private var openId: String = ""

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }
}
