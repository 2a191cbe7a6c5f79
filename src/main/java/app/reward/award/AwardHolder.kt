/*
 * Keeps two weighted pools, one of text values and one of award types, and returns one pick from
 * either pool on demand. Reading and writing RewardSettings under a key the caller supplies goes
 * straight to the shared JsonCache instance. The pools are independent of each other and of the
 * cache, so callers need no set order of calls.
 */
package app.reward.award

import app.clock.util.WeightedPicker
import app.kv.lite.KvEntity
import app.reward.settings.RewardSettings
import app.store.json.JsonCache
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.lib_common.dialog.LormeNexType
import io.reactivex.rxjava3.core.Single

class AwardHolder {
    // Weighted pools: the number after each entry is its weight.
    private val stringWeights: WeightedPicker<String> by lazy {
        // Built on the first pickText call, not at construction; the five weights sum to 130.
        WeightedPicker<String>().apply {
            add(WeightedPicker.Item(StringDecoder.decode(byteArrayOf(), 179)), 10)
            add(WeightedPicker.Item(StringDecoder.decode(byteArrayOf(), 251)), 10)
            add(WeightedPicker.Item(StringDecoder2.decode(byteArrayOf(), 117)), 20)
            add(WeightedPicker.Item(StringDecoder2.decode(byteArrayOf(), 83)), 20)
            add(WeightedPicker.Item(StringDecoder2.decode(byteArrayOf(), 226)), 70)
        }
    }

    private val awardTypeWeights: WeightedPicker<LormeNexType> by lazy {
        // Weights sum to 100, with GIFTBAG and GOLD weighted equally and REDPACKET given half of
        // either.
        WeightedPicker<LormeNexType>().apply {
            add(WeightedPicker.Item(LormeNexType.REDPACKET), 20)
            add(WeightedPicker.Item(LormeNexType.GIFTBAG), 40)
            add(WeightedPicker.Item(LormeNexType.GOLD), 40)
        }
    }


    fun loadAwardHolder(key: String): Single<RewardSettings> {
        return JsonCache.instance.fetch(key, RewardSettings::class.java)
    }

    fun pickText(): String {
        return stringWeights.pick()
    }

    fun pickAwardType(): LormeNexType {
        return awardTypeWeights.pick()
    }

    /**
     * Returns the store call's result unchanged; its type is nullable, so callers must check for
     * null before subscribing.
     */
    fun createAward(key: String, json: RewardSettings): Single<KvEntity>? {
        return JsonCache.instance.store(key, json)
    }
}
