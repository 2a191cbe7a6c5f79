/*
 * Holds the fields shared by every report payload, and subclasses add their own Gson-mapped keys.
 * Each value starts as an empty string rather than null, so Gson still writes a field the caller
 * never set, with an empty value.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

/**
 * 通用事件基类，包含公共属性
 */
open class BaseReport {

    @SerializedName("lsn")
    private var lsn: String = ""

    @SerializedName("appid")
    private var appId: String = ""

    @SerializedName("prjid")
    private var prjId: String = ""

    @SerializedName("imei")
    private var imei: String = ""

    @SerializedName("cha")
    private var channel: String = ""

    /**
     * Stored exactly as passed to setSign; nothing in this class derives it from the other fields.
     */
    @SerializedName("sign")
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
