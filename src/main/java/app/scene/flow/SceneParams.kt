/*
 * Carries popup scene settings that PopupSceneRouter builds and passes to
 * PopupScenesFragment.newInstance. Only the three constructor values define identity: equals,
 * hashCode, toString and the Parcel format use them, while the mutable fields, including the
 * RemoteConfig-derived defaults, are set after construction. buildParams combines the stored
 * params with flowKey.
 */
package app.scene.flow

import android.os.Parcel
import android.os.Parcelable
import app.config.RemoteConfig
import app.util.crypto.string.codec.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * 场景参数数据类
 *
 * 用于传递弹窗场景所需的参数，实现了 Parcelable 接口；
 * 序列化时只写入 sceneId、autoClose 和 sceneTag。
 *
 * @property sceneId 场景类型ID
 * @property autoClose 是否自动关闭弹窗
 * @property sceneTag 场景标识标签
 */
class SceneParams(
    /**
     * 场景类型ID
     */
    val sceneId: Int,

    /**
     * 是否自动关闭
     */
    val autoClose: Boolean,

    /**
     * 场景标识标签
     */
    val sceneTag: String,
) : Parcelable {

    /**
     * 场景等级，默认为 0
     */
    var level: Int = 0

    /**
     * 场景展示限制次数
     *
     * 默认从 RemoteConfig 获取 bCfg.priority，未配置则使用 3。
     */
    var limit: Int = RemoteConfig.getCurrentConfig()?.bCfg?.priority ?: 3

    /**
     * 场景优先级
     *
     * 默认从 RemoteConfig 获取 bCfg.ratio，未配置则使用 5。
     */
    var priority: Int = RemoteConfig.getCurrentConfig()?.bCfg?.ratio ?: 5

    /**
     * 第一步广告名称
     */
    var stepAd1: String? = null

    /**
     * 第二步广告名称
     */
    var stepAd2: String? = null

    /**
     * 第三步广告名称
     */
    var stepAd3: String? = null

    /**
     * 第四步广告名称
     */
    var stepAd4: String? = null

    /**
     * 来源标识
     */
    var from: String = ""

    /**
     * 流程Key
     */
    var flowKey: String = ""

    /**
     * 场景标题
     */
    var title: String = ""

    /**
     * 额外参数
     */
    var extra: String = ""

    /**
     * 弹窗业务参数
     */
    var params: Map<String, String>? = null

    /**
     * 返回业务参数的可变副本，并写入 flowKey
     */
    fun buildParams(): Map<String, String> {
        // A null params map yields an empty map; otherwise the entries are copied into a new
        // mutable map, so adding the flowKey entry leaves the stored params unchanged.
        val result = params?.toMutableMap() ?: mutableMapOf()
        // The flowKey entry is written last, so it replaces any value the stored params had under
        // the same key; an empty flowKey is still written.
        result[StringDecoder2.decrypt(byteArrayOf((-62).toByte(), (-58).toByte(), (-108).toByte(), (-25).toByte(), (-96).toByte(), (-24).toByte(), 5.toByte(), 13.toByte(), (-44).toByte(), (-41).toByte(), (-109).toByte(), 35.toByte(), (-7).toByte(), (-43).toByte(), 51.toByte(), 28.toByte(), 21.toByte(), (-90).toByte(), 69.toByte(), (-92).toByte(), (-116).toByte()), 91)] = flowKey
        return result
    }

    /** 场景开关 */
    var sceneFlag: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: int sceneId, then autoClose as 1 or 0, then
        // sceneTag.
        dest.writeInt(sceneId)
        dest.writeInt(if (autoClose) 1 else 0)
        dest.writeString(sceneTag)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is SceneParams -> {
                // Equality ignores every mutable field, so instances with different step ads,
                // params or limits compare equal when the three constructor values match.
                this.sceneId == other.sceneId
                        && this.autoClose == other.autoClose
                        && this.sceneTag == other.sceneTag
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier combination over the values equals compares; for example sceneId
        // 17 with autoClose true gives 31*17+1 = 528 before the tag hash is mixed in.
        var result = sceneId
        result = 31 * result + (if (autoClose) 1 else 0)
        result = 31 * result + sceneTag.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder2.decrypt(
            byteArrayOf(
                (-91).toByte(), (-74).toByte(), (-55).toByte(), 66.toByte(),
                (-9).toByte(), (-69).toByte(), 35.toByte(), (-68).toByte()
            ), 21
        ) + sceneId + StringDecoder2.decrypt(
            byteArrayOf(
                17.toByte(),
                (-105).toByte(), 121.toByte(), (-84).toByte(), 94.toByte(),
                (-125).toByte(), (-118).toByte(), (-96).toByte()
            ), 183
        ) + autoClose + StringDecoder2.decrypt(
            byteArrayOf(
                112.toByte(), (-79).toByte(), (-10).toByte(), 15.toByte(), (-123).toByte(),
                (-23).toByte(), (-37).toByte(), 81.toByte()
            ), 138
        ) + sceneTag + StringDecoder.decryptString(
            byteArrayOf(
                48.toByte(),
                56.toByte(), (-13).toByte(), (-104).toByte(), 45.toByte(), 113.toByte(),
                (-52).toByte(), 43.toByte()
            ), 176
        )
    }

    companion object CREATOR : Parcelable.Creator<SceneParams> {
        /**
         * Reads in write order; the new instance has only the three identity values, and every
         * mutable field starts at its default, with limit and priority read again from the current
         * RemoteConfig.
         */
        override fun createFromParcel(parcel: Parcel): SceneParams = SceneParams(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SceneParams?> = arrayOfNulls(size)
    }
}
