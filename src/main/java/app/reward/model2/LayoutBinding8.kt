/*
 * Keeps each reward feature's settings as an unparsed JSON string, bound from the keys named in
 * the JsonField annotations, and turns one string into its typed config object on demand. Every
 * getter takes the same path: fetch the shared Gson through the gson property, parse its own field
 * into one class, and on any exception log through the logger property and return null. Nothing is
 * cached, so each call parses again and sees the field's current value. The getters never call one
 * another, so they can be called in any order.
 */
package app.reward.model2

import app.lifecycle.scope.ApplicationHolder
import app.json.JsonField
import app.logger.Logger
import app.util.crypto.strings.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.Gson

/**
 * Holds raw JSON blocks of the reward configuration; each getter parses one block
 * and returns null when it cannot be parsed.
 */
data class LayoutBinding8(
    @field:JsonField("answer") private var answer: String? = null,
    @field:JsonField("appid") private var appid: String? = null,
    @field:JsonField("bonus") private var bonus: String? = null,
    @field:JsonField("bubble") private var bubble: String? = null,
    @field:JsonField("extraBag") private var extraBag: String? = null,
    @field:JsonField("ggl") private var ggl: String? = null,
    @field:JsonField("loginDaily") private var loginDaily: String? = null,
    @field:JsonField("luckyStar") private var luckyStar: String? = null,
    @field:JsonField("newPack") var newPack: String? = null,
    @field:JsonField("news") private var news: String? = null,
    @field:JsonField("openPack") private var openPack: String? = null,
    @field:JsonField("stepReward") private var stepReward: String? = null,
    @field:JsonField("turntable") private var turntable: String? = null,
    @field:JsonField("turntableExtra") private var turntableExtra: String? = null,
    @field:JsonField("video") private var video: String? = null,
    @field:JsonField("goldenEgg") private var goldenEgg: String? = null,
    @field:JsonField("chat") private var chat: String? = null,
    @field:JsonField("watch") val watch: String? = null,
    @field:JsonField("wallpaper") private var wallpaper: String? = null,
    @field:JsonField("welfare") private var welfare: String? = null,
) {
    /**
     * A computed property with no backing field, so it adds no state to the data class; each
     * access asks Logger for a tagged logger again.
     */
    val logger: Logger.TagLogger
        get() {
            return Logger.getTaggedLogger(StringDecoder2.decryptString(byteArrayOf(), 214))
        }

    /**
     * Gson returns null for a null or empty string, so a missing video block yields null without
     * logging. Only malformed text, such as video = "{", throws and reaches the catch. A block
     * like "{}" gives a VideoConfig built from no keys.
     */
    fun getVideoInfo(): VideoConfig? {
        return try {
            this.gson.fromJson<VideoConfig?>(this.video, VideoConfig::class.java)
        } catch (e: Exception) {
            // The log line is a decoded prefix, then the exception message, then a closing
            // bracket. The caller only gets null, so this line is the only record of why the block
            // was rejected.
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 204) + e.message + "]");
            null;
        }
    }

    /**
     * Parses the chat field, not video, into a ChatConfig. A null field and a parse failure both
     * give null, so callers cannot tell the two apart.
     */
    fun getVideo(): ChatConfig? {
        return try {
            this.gson.fromJson<ChatConfig?>(this.chat, ChatConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 120) + e.message + "]");
            null;
        }
    }

    fun getAnswer(): AnswerConfig? {
        return try {
            this.gson.fromJson<AnswerConfig?>(this.answer, AnswerConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 87) + e.message + "]");
            // Besides logging, this prints the stack trace. Of all the getters, only this one and
            // getWelfare do that.
            e.printStackTrace();
            null;
        }
    }

    /**
     * Same pattern as the getters above: the luckyStar string is parsed fresh on each call, and
     * null is returned on failure.
     */
    fun getLuckyStar(): LuckyStarConfig? {
        return try {
            this.gson.fromJson<LuckyStarConfig?>(this.luckyStar, LuckyStarConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 120) + e.message + "]");
            null;
        }
    }

    fun getGgl(): GglConfig? {
        return try {
            this.gson.fromJson<GglConfig?>(this.ggl, GglConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 129) + e.message + "]");
            null;
        }
    }

    fun getWallpaper(): WallpaperConfig? {
        return try {
            this.gson.fromJson<WallpaperConfig?>(this.wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 193) + e.message + "]");
            null;
        }
    }

    fun getNews(): NewsConfig? {
        return try {
            this.gson.fromJson<NewsConfig?>(this.news, NewsConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 20) + e.message + "]");
            null;
        }
    }

    fun getExtraBag(): ExtraBagConfig? {
        return try {
            this.gson.fromJson<ExtraBagConfig?>(this.extraBag, ExtraBagConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 49) + e.message + "]");
            null;
        }
    }

    /**
     * Reads the welfare field but parses it as CoinConfig. On failure it logs the error, prints
     * the stack trace and returns null.
     */
    fun getWelfare(): CoinConfig? {
        return try {
            this.gson.fromJson<CoinConfig?>(this.welfare, CoinConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 103) + e.message + "]");
            e.printStackTrace();
            null;
        }
    }

    fun getLoginDaily(): LoginDailyConfig? {
        return try {
            this.gson.fromJson<LoginDailyConfig?>(this.loginDaily, LoginDailyConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 233) + e.message + "]");
            null;
        }
    }

    fun getBonus(): BonusConfig? {
        return try {
            this.gson.fromJson<BonusConfig?>(this.bonus, BonusConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 136) + e.message + "]");
            null;
        }
    }

    fun getOpenPack(): OpenPackConfig? {
        return try {
            this.gson.fromJson<OpenPackConfig?>(this.openPack, OpenPackConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 207) + e.message + "]");
            null;
        }
    }

    fun getBubble(): BubbleConfig? {
        return try {
            this.gson.fromJson<BubbleConfig?>(this.bubble, BubbleConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 188) + e.message + "]");
            null;
        }
    }

    fun getStepReward(): StepRewardConfig? {
        return try {
            this.gson.fromJson<StepRewardConfig?>(this.stepReward, StepRewardConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 144) + e.message + "]");
            null;
        }
    }

    /**
     * Parses the goldenEgg field into a GoldenEggConfig, whatever the method name suggests. When
     * changing how the goldenEgg block is read, look for this method by the field it uses.
     */
    fun getVideoDetail(): GoldenEggConfig? {
        return try {
            this.gson.fromJson<GoldenEggConfig?>(this.goldenEgg, GoldenEggConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 21) + e.message + "]");
            null;
        }
    }

    fun getTurntable(): TurntableConfig? {
        return try {
            this.gson.fromJson<TurntableConfig?>(this.turntable, TurntableConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder2.decryptString(byteArrayOf(), 131) + e.message + "]");
            null;
        }
    }

    /**
     * turntableExtra is parsed apart from turntable, so either one can succeed while the other
     * returns null.
     */
    fun getTurntableExtra(): TurntableExtraConfig? {
        return try {
            this.gson.fromJson<TurntableExtraConfig?>(this.turntableExtra, TurntableExtraConfig::class.java)
        } catch (e: Exception) {
            this.logger.error(StringDecoder.decryptString(byteArrayOf(), 117) + e.message + "]");
            null;
        }
    }

    /**
     * Looked up from the application component on each access instead of stored, so each getter
     * uses whatever Gson that component returns at call time. The lookup runs inside each getter's
     * try block, so an exception thrown here is caught like a parse error, and that getter logs it
     * and returns null.
     */
    val gson: Gson
        get() {
            return ApplicationHolder.appComponent().getGson()
        }
}
