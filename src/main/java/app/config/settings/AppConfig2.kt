/*
 * Holds configuration read through the JsonField and BindingName annotations: many text fields,
 * several lists of Route2 entries and a few LaunchConfig values, plus numeric and boolean values
 * derived from those texts. Numbers come from lazy delegates that parse one text field, and the
 * Int and refreshMillis delegates raise any parsed value below 1 to 1. Booleans compare one field
 * with a string from StringDecoder or StringCipher. Two caches, cachedIndex and cachedDelay, start
 * at -1 and are filled on first read, so fields must be populated before those getters run.
 */
package app.config.settings

import app.json.annotation.common.JsonField
import app.lazy.LazyValueDelegate
import app.util.core.common.crypto.StringCipher
import app.util.core.common.crypto.StringDecoder
import java.util.concurrent.Callable

/**
 * Fields are either bound by key or set to a constant string from StringDecoder or StringCipher.
 * Derived properties read them only when accessed, so a read made after the fields are populated
 * sees the bound values.
 */
class AppConfig2 {

    /**
     * One routing entry in the rule lists below, holding path patterns, an out URL and a numeric
     * tag, with getIndex caching that tag.
     */
    class Route2 {
        @JsonField("path")
        val paths: List<String>? = null

        @BindingName("k1")
        var outUrl: String = ""

        @BindingName("l1")
        val tag: String = ""

        @JsonField("outNewsSw")
        private val outNewsSw: String = ""

        @BindingName("m1")
        private val extraTag: String = ""

        @JsonField("close")
        val closeText: String = StringDecoder.decryptString(
            byteArrayOf(),
            164
        )

        @JsonField("deeplink")
        val deeplink: String = StringCipher.decryptString(
            byteArrayOf(),
            108
        )

        @Transient
        @JvmField
        var cachedIndex: Int = -1

        /**
         * True only when closeText is non-empty and matches the constant string exactly. A value
         * differing only in case still gives false.
         */
        fun hasCloseText(): Boolean {
            val text = closeText
            return !text.isNullOrEmpty() && text == StringDecoder.decryptString(
                byteArrayOf(),
                205
            )
        }

        /**
         * Parses tag once and caches it. If tag is not an integer, or is "-1", the cache stays at
         * -1 and the parse repeats on every call. Example: tag "7" gives 7, and later calls return
         * 7 without parsing.
         */
        fun getIndex(): Int {
            if (cachedIndex == -1) {
                cachedIndex = tag.toIntOrNull() ?: cachedIndex
            }
            return cachedIndex
        }

        /**
         * Joins the constant label strings with outUrl, tag and paths, and a null paths list is
         * printed as "null" by string concatenation.
         */
        override fun toString(): String {
            val currentOutUrl = outUrl
            val currentTag = tag
            val currentPaths = paths
            return StringCipher.decryptString(byteArrayOf(),
                203) + currentOutUrl + StringDecoder.decryptString(byteArrayOf(), 139) + currentTag + StringCipher.decryptString(
                byteArrayOf(), 87) + currentPaths + StringDecoder.decryptString(
                byteArrayOf(), 203)
        }
    }

    @BindingName("p")
    val title: String? = null

    @BindingName("m")
    val mainRules: List<Route2>? = null

    @JsonField("animStyleCtr")
    private val animStyles: Array<LaunchConfig>? = null

    @BindingName("h")
    val homeRules: List<Route2>? = null

    @JsonField("lotteStyleCtr")
    val lotteStyle: LaunchConfig? = null

    @BindingName("n")
    val newsRules: List<Route2>? = null

    @BindingName("f2")
    val feedRules: List<Route2>? = null

    @BindingName("l")
    val listRules: List<Route2>? = null

    @BindingName("o")
    val linkUrl: String? = null

    @BindingName("q")
    val openUrl: String? = null

    @BindingName("i")
    val infoRules: List<Route2>? = null

    @BindingName("r")
    val pageTag: String? = null

    @BindingName("j")
    val jumpRules: List<Route2>? = null

    @BindingName("e")
    val delayText: String? = StringCipher.decryptString(byteArrayOf(), 162)

    @BindingName("f")
    private val extraText: String? = ""

    // -1 means the delay has not been parsed yet
    @Transient
    @JvmField
    var cachedDelay: Long = -1L

    @BindingName("g")
    val sortKey: String? = ""

    @BindingName("k")
    val keyword: String? = StringDecoder.decryptString(byteArrayOf(), 223)

    @BindingName("a4")
    val adId: String? = StringCipher.decryptString(byteArrayOf(), 88)

    @BindingName("a5")
    val actionText: String? = StringDecoder.decryptString(byteArrayOf(), 156)

    @BindingName("a6")
    val backText: String? = StringCipher.decryptString(byteArrayOf(), 218)

    @BindingName("a7")
    val displayText: String? = StringDecoder.decryptString(byteArrayOf(), 34)

    @BindingName("a8")
    val titleFallback: String? = StringDecoder.decryptString(byteArrayOf(), 13)

    @BindingName("a9")
    private val ratioText: String? = StringDecoder.decryptString(byteArrayOf(), 224)

    @BindingName("s")
    val coverUrl: String? = StringCipher.decryptString(byteArrayOf(), 52)

    @BindingName("t")
    val subtitle: String? = StringCipher.decryptString(byteArrayOf(), 109)

    @BindingName("u")
    val description: String? = StringDecoder.decryptString(byteArrayOf(), 8)

    @BindingName("v")
    val bodyText: String? = StringDecoder.decryptString(byteArrayOf(), 194)

    @BindingName("w")
    val interstitialText: String? = StringCipher.decryptString(byteArrayOf(), 144)

    @BindingName("x")
    val footer: String? = StringDecoder.decryptString(byteArrayOf(), 104)

    @BindingName("y")
    private val videoEnabled: String? = StringDecoder.decryptString(byteArrayOf(), 25)

    @BindingName("z")
    private val shareText: String? = StringCipher.decryptString(byteArrayOf(), 45)

    @BindingName("a1")
    val detailText: String? = StringCipher.decryptString(byteArrayOf(), 71)

    @BindingName("b1")
    val detailBody: String? = StringDecoder.decryptString(byteArrayOf(), 122)

    @BindingName("c1")
    val badgeText: String? = ""

    @BindingName("d1")
    val sizeLabel: String = StringCipher.decryptString(byteArrayOf(), 235)

    @BindingName("e1")
    val tagText: String = StringCipher.decryptString(byteArrayOf(), 90)

    @BindingName("f1")
    val captionText: String? = StringDecoder.decryptString(byteArrayOf(), 43)

    @BindingName("g1")
    val sortTag: String? = ""

    @BindingName("h1")
    val footerText: String? = StringCipher.decryptString(byteArrayOf(), 186)

    @BindingName("i1")
    val promoText: String? = StringDecoder.decryptString(byteArrayOf(), 142)

    @BindingName("j1")
    val refreshKey: String? = StringDecoder.decryptString(byteArrayOf(), 165)

    @BindingName("a2")
    val secondaryText: String? = StringCipher.decryptString(byteArrayOf(), 180)

    @BindingName("a3")
    val tagLabel: String? = StringDecoder.decryptString(byteArrayOf(), 172)

    @BindingName("b2")
    val rankText: String? = StringDecoder.decryptString(byteArrayOf(), 48)

    @BindingName("c2")
    val feedText: String? = StringCipher.decryptString(byteArrayOf(), 109)

    @BindingName("d2")
    val rowKey: String? = StringCipher.decryptString(byteArrayOf(), 9)

    /** The start and end ("h:m:s") of the daily window in which the TA scene may show; unset leaves it open. */
    val feedLabel: String? = null

    val rankText2: String? = null

    @BindingName("e2")
    val ratioKey: String? = StringDecoder.decryptString(byteArrayOf(), 123)

    @BindingName("g2")
    private val gridKey: String? = StringCipher.decryptString(byteArrayOf(), 215)

    /**
     * The callable returns null when coverUrl is null, empty, equal to the constant string, or not
     * a valid Long. Otherwise it returns the parsed number, e.g. "1500" gives 1500L. LazyLong
     * supplies DefaultSecondsLoader as the other provider.
     */
    val adIdValue: Long by LazyLong(Callable {
        coverUrl.takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decryptString(
                byteArrayOf(), 31
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    /**
     * Same rule as adIdValue, applied to subtitle with its own constant string for comparison.
     */
    val timeoutValue: Long by LazyLong(Callable {
        subtitle.takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decryptString(byteArrayOf(),
                88)
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    /**
     * Same rule as adIdValue, applied to description. Negative numbers pass through unchanged,
     * since this Long path does no clamping.
     */
    val minDelayLazy: Long by LazyLong(Callable {
        description.takeIf {
            !it.isNullOrEmpty() && it != StringCipher.decryptString(
                byteArrayOf(),
                249
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    /**
     * Same rule as adIdValue, applied to secondaryText.
     */
    val intervalValue: Long by LazyLong(Callable {
        secondaryText.takeIf {
            !it.isNullOrEmpty() && it != StringCipher.decryptString(
                byteArrayOf(),
                126
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    val maxAge: Long by LazyLong(Callable {
        "".takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decryptString(
                byteArrayOf(),
                116
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    val cacheTtl: Long by LazyLong(Callable {
        "".takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decryptString(
                byteArrayOf(),
                42
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    val preloadCount: Long by LazyLong(Callable {
        "".takeIf {
            !it.isNullOrEmpty() && it != StringDecoder.decryptString(
                byteArrayOf(), 77
            )
        }?.let { value ->
            value.toLongOrNull()
        }
    })
    /**
     * ConstantIntCallable(50) is the first provider, named defaultValueProvider in the position
     * delegate. The callable yields null for empty or non-integer bodyText, and otherwise raises
     * the parsed value to at least 1: "0" or "-4" gives 1, while "12" stays 12.
     */
    val slotCount: Int by LazyValueDelegate(ConstantIntCallable(50), Callable {
        bodyText.takeUnless { it.isNullOrEmpty() }?.let { value ->
            value.toIntOrNull()?.let { rawValue ->
                Math.max(rawValue, 1)
            }
        }
    })
    /**
     * Same parse and at-least-1 clamp as slotCount, read from footer.
     */
    val limit: Int by LazyValueDelegate(ConstantIntCallable(50), Callable {
        footer.takeUnless { it.isNullOrEmpty() }?.let { value ->
            value.toIntOrNull()?.let { rawValue ->
                Math.max(rawValue, 1)
            }
        }
    })
    /**
     * Same parse and clamp, read from interstitialText.
     */
    val weight: Int by LazyValueDelegate(
        ConstantIntCallable(50),
        Callable {
            interstitialText.takeUnless { text -> text.isNullOrEmpty() }?.let { value ->
                value.toIntOrNull()?.let { rawValue ->
                    Math.max(rawValue, 1)
                }
            }
        },
    )
    /**
     * Same parse and clamp, read from rankText, with the providers passed by name.
     */
    val position: Int by LazyValueDelegate(
        defaultValueProvider = ConstantIntCallable(defaultValue = 50),
        valueProvider = Callable {
            rankText.takeUnless { text -> text.isNullOrEmpty() }?.let { value ->
                value.toIntOrNull()?.let { rawValue ->
                    Math.max(rawValue, 1)
                }
            }
        }
    )
    /**
     * Long form of the clamp, with ConstantLongCallable(120) as the first provider. keyword "0"
     * gives 1L, "300" gives 300L, and an empty or non-numeric keyword gives null from the
     * callable.
     */
    val refreshMillis: Long by LazyValueDelegate(
        ConstantLongCallable<Long>(
            value = 120L
        ),
       Callable {
           keyword.takeUnless { text -> text.isNullOrEmpty() }.let {
               if (it == null) {
                   null
               } else {
                   it.toLongOrNull().let { result ->
                       if (result != null) {
                           Math.max(result, 1L)
                       } else {
                           null
                       }
                   }
               }
           }
       })

    /**
     * Exact equality with a constant string, so any other spelling of the value gives false.
     */
    val isVideoEnabled: Boolean
        get() = videoEnabled == StringDecoder.decryptString(
            byteArrayOf(), 62
        )

    val isBannerShown: Boolean
        get() = captionText == StringCipher.decryptString(
            byteArrayOf(), 108
        )

    val isNativeEnabled: Boolean
        get() = detailText == StringDecoder.decryptString(byteArrayOf(), 75)



    /**
     * Falls back to 3 when sizeLabel is not an integer. For example "5" gives 5, while "5.0" and
     * "" give 3.
     */
    val ratio: Int
        get() = sizeLabel.toIntOrNull() ?: 3

    /**
     * Same fallback to 3, read from tagText.
     */
    val priority: Int
        get() = tagText.toIntOrNull() ?: 3

    /**
     * Exposes the cached delay getter under a second name, so both return the same cachedDelay.
     */
    val delaySeconds: Long
        get() = delay

    val isBannerEnabled: Boolean
        get() = refreshKey == StringCipher.decryptString(
            byteArrayOf(), 44
        )

    val isFloatEnabled: Boolean
        get() = gridKey == StringDecoder.decryptString(
            byteArrayOf(), 117
        )

    val isPopupEnabled: Boolean
        get() = promoText == StringDecoder.decryptString(
            byteArrayOf(), 31
        )

    // Lazy long value that falls back to DefaultSecondsLoader when the provider gives null
    inner class LazyLong(callable: Callable<Long?>) : LazyValueDelegate(
        DefaultSecondsLoader(),
        callable
    )

    /**
     * delayText is parsed with toIntOrNull before widening, so "3000000000" is out of Int range
     * and yields 0. A parsed 0 is cached like any other value, while a delayText of "-1" leaves
     * the cache unset and triggers a reparse on every read.
     */
    val delay: Long
        get() {
            // Parsed once from delayText; 0 when it is missing or not a number
            if (cachedDelay == -1L) {
                cachedDelay = delayText?.let { value -> value.toIntOrNull() }?.toLong() ?: 0L
            }
            return cachedDelay
        }

    // Default taken from delayText, else from the built-in value, else 60
    inner class DefaultSecondsLoader : Callable<Long> {
        /**
         * Uses toLongOrNull rather than the Int parse in delay, so "3000000000" gives 3000000000
         * here. A non-numeric delayText does not fall through to the constant string: it goes
         * straight to 60.
         */
        override fun call(): Long {
            val text = delayText.takeUnless { it.isNullOrEmpty() }
            return (text ?: StringDecoder.decryptString(byteArrayOf(), 70)).toLongOrNull() ?: 60L
        }
    }
}
