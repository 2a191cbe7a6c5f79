package app.report.event

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 通用事件基类，包含公共属性
 */
open class BaseReport {

    @O0O0O0O("lsn")
    private var lsn: String = ""

    @O0O0O0O("appid")
    private var appId: String = ""

    @O0O0O0O("prjid")
    private var prjId: String = ""

    @O0O0O0O("imei")
    private var imei: String = ""

    @O0O0O0O("cha")
    private var channel: String = ""

    @O0O0O0O("sign")
    private var sign: String = ""

    fun setImei(imei: String) {
        this.imei = imei
    }

    fun setPrjId(prjId: String) {
        this.prjId = prjId
    }

    fun setLsn(lsn: String) {
        this.lsn = lsn
    }

    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun setSign(sign: String) {
        this.sign = sign
    }
}
