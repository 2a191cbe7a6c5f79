/*
 * Holds one reward configuration record whose properties are bound by JsonField keys equal to
 * their names, mostly nullable Int counters plus a few String values. Equality and hashing walk
 * the same 28 properties in declaration order, so instances with matching values compare equal and
 * hash alike. toString renders every property in that same order, separating the values with text
 * returned by StringDecoder and StringDecoder2 calls.
 */
package app.reward.model2

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * Every property defaults to null, so two freshly constructed instances are equal and both hash to
 * 0.
 */
class RewardConfig {
    /**
     * Private and read-only, so no outside code can read or assign it, yet it still takes part in
     * equals, hashCode and toString.
     */
    @JsonField("loginDate")
    private val loginDate: String? = null

    /**
     * loginDay, amount, dailyReward and loginDate are val with a null initializer, so Kotlin code
     * cannot reassign them after construction, unlike the var properties.
     */
    @JsonField("loginDay")
    val loginDay: Int? = null

    /**
     * Kept as String, so equals compares exact text: "10" and "10.0" count as different amounts.
     */
    @JsonField("amount")
    val amount: String? = null

    @JsonField("isNew")
    var isNew: String? = null

    @JsonField("amountDay")
    var amountDay: String? = null

    /**
     * The Int? properties compare by value in equals, because != on nullable Int calls equals
     * rather than checking identity of the boxed objects.
     */
    @JsonField("bonus")
    var bonus: Int? = null

    @JsonField("bubble")
    var bubble: Int? = null

    @JsonField("stepReward")
    var stepReward: Int? = null

    @JsonField("turntable")
    var turntable: Int? = null

    @JsonField("turntableExtra")
    var turntableExtra: Int? = null

    @JsonField("ggl")
    var ggl: Int? = null

    @JsonField("answer")
    var answer: Int? = null

    @JsonField("wallpaper")
    var wallpaper: Int? = null

    @JsonField("extraBag")
    var extraBag: Int? = null

    @JsonField("openPack")
    var openPack: Int? = null

    @JsonField("luckyStar")
    var luckyStar: Int? = null

    @JsonField("loginDaily")
    var loginDaily: Int? = null

    @JsonField("news")
    var news: Int? = null

    @JsonField("video")
    var video: Int? = null

    @JsonField("daily")
    var daily: Int? = null

    @JsonField("goldenEgg")
    var goldenEgg: Int? = null

    @JsonField("chat")
    var chat: Int? = null

    @JsonField("watch")
    var watch: Int? = null

    /**
     * Another String-typed value among the counters, so it is compared and hashed as text rather
     * than as a number.
     */
    @JsonField("videoDaily")
    var videoDaily: String? = null

    @JsonField("dailyReward")
    val dailyReward: String? = null

    @JsonField("step1")
    var step1: Int? = null

    @JsonField("step2")
    var step2: Int? = null

    @JsonField("step3")
    var step3: Int? = null

    /**
     * Returns false at the first property that differs, and a null property matches only another
     * null. The is check rejects every other type, and since the class is final by default no
     * subclass can make the comparison one-sided.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardConfig) return false

        if (loginDate != other.loginDate) return false
        if (loginDay != other.loginDay) return false
        if (amount != other.amount) return false
        if (isNew != other.isNew) return false
        if (amountDay != other.amountDay) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (stepReward != other.stepReward) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (ggl != other.ggl) return false
        if (answer != other.answer) return false
        if (wallpaper != other.wallpaper) return false
        if (extraBag != other.extraBag) return false
        if (openPack != other.openPack) return false
        if (luckyStar != other.luckyStar) return false
        if (loginDaily != other.loginDaily) return false
        if (news != other.news) return false
        if (video != other.video) return false
        if (daily != other.daily) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (videoDaily != other.videoDaily) return false
        if (dailyReward != other.dailyReward) return false
        if (step1 != other.step1) return false
        if (step2 != other.step2) return false
        if (step3 != other.step3) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals with multiplier 31, with null adding 0 and
     * Int overflow wrapping silently. Example: with only step2 = 1 set, result stays 0 until step2
     * gives 1, then step3 gives 31 * 1 + 0 = 31. Because most properties are var, changing one
     * after the instance is stored in a hash-based collection changes its hash, so it must not be
     * mutated while used as a key.
     */
    override fun hashCode(): Int {
        var result = loginDate?.hashCode() ?: 0
        result = 31 * result + (loginDay?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (amountDay?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (daily?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (videoDaily?.hashCode() ?: 0)
        result = 31 * result + (dailyReward?.hashCode() ?: 0)
        result = 31 * result + (step1?.hashCode() ?: 0)
        result = 31 * result + (step2?.hashCode() ?: 0)
        result = 31 * result + (step3?.hashCode() ?: 0)
        return result
    }

    /**
     * Alternates a label from a decoder call with each property's value in declaration order,
     * ending with one more decoder call after step3. Each call receives a byte array and an
     * integer, and the string it returns is placed between the values. A null property appears as
     * the text null through the string template.
     */
    override fun toString(): String = StringDecoder.decryptString(byteArrayOf(), 218) +
            "$loginDate" +
            StringDecoder.decryptString(byteArrayOf(), 127) +
            "$loginDay" +
            StringDecoder2.decryptString(byteArrayOf(), 74) +
            "$amount" +
            StringDecoder.decryptString(byteArrayOf(), 99) +
            "$isNew" +
            StringDecoder.decryptString(byteArrayOf(), 134) +
            "$amountDay" +
            StringDecoder2.decryptString(byteArrayOf(), 204) +
            "$bonus" +
            StringDecoder.decryptString(byteArrayOf(), 198) +
            "$bubble" +
            StringDecoder2.decryptString(byteArrayOf(), 106) +
            "$stepReward" +
            StringDecoder2.decryptString(byteArrayOf(), 26) +
            "$turntable" +
            StringDecoder.decryptString(byteArrayOf(), 114) +
            "$turntableExtra" +
            StringDecoder2.decryptString(byteArrayOf(), 46) +
            "$ggl" +
            StringDecoder.decryptString(byteArrayOf(), 245) +
            "$answer" +
            StringDecoder.decryptString(byteArrayOf(), 160) +
            "$wallpaper" +
            StringDecoder2.decryptString(byteArrayOf(), 99) +
            "$extraBag" +
            StringDecoder.decryptString(byteArrayOf(), 117) +
            "$openPack" +
            StringDecoder.decryptString(byteArrayOf(), 238) +
            "$luckyStar" +
            StringDecoder2.decryptString(byteArrayOf(), 147) +
            "$loginDaily" +
            StringDecoder.decryptString(byteArrayOf(), 153) +
            "$news" +
            StringDecoder2.decryptString(byteArrayOf(), 200) +
            "$video" +
            StringDecoder.decryptString(byteArrayOf(), 255) +
            "$daily" +
            StringDecoder.decryptString(byteArrayOf(), 187) +
            "$goldenEgg" +
            StringDecoder.decryptString(byteArrayOf(), 47) +
            "$chat" +
            StringDecoder2.decryptString(byteArrayOf(), 151) +
            "$watch" +
            StringDecoder2.decryptString(byteArrayOf(), 29) +
            "$videoDaily" +
            StringDecoder.decryptString(byteArrayOf(), 59) +
            "$dailyReward" +
            StringDecoder2.decryptString(byteArrayOf(), 3) +
            "$step1" +
            StringDecoder2.decryptString(byteArrayOf(), 184) +
            "$step2" +
            StringDecoder2.decryptString(byteArrayOf(), 232) +
            "$step3" +
            StringDecoder2.decryptString(byteArrayOf(), 138)
}
