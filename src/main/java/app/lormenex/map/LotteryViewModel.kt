/*
 * Drives a lottery screen: on creation it loads reward settings in the background and builds a
 * list of generated code strings. Each draw click then spends one remaining draw and posts either
 * an award type or a gauge amount. It also writes the new count back and starts an award request.
 * Results reach the UI only through the LiveData fields, and each Rx subscription is handed to
 * postResult. The settings object loaded first is shared state that later draws write into, so
 * onDrawClicked relies on fetchAwards having assigned it.
 */
package app.lormenex.map

import android.view.View
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.MessageState
import app.binding.enums.ProgressGauge
import androidx.lifecycle.MutableLiveData
import app.logger.Logger
import app.reward.award.AwardHolder
import app.reward.settings.RewardSettings
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.lib_common.dialog.LormeNexType
import java.util.ArrayList
import kotlin.random.Random

class LotteryViewModel : BaseViewModel() {

    /**
     * Starts at 50 but is overwritten by the loaded or default settings' count once fetchAwards
     * completes.
     */
    private var remainingDraws: Int = 50
    private var drawCount: Int = 0
    private val codeList = ArrayList<String>()
    private val awardSource by lazy { AwardHolder() }

    /**
     * Assigned in every branch of fetchAwards, including the error path, so a failed load still
     * yields default settings.
     */
    private lateinit var resultState: RewardSettings

    val busyLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()
    val codesLiveData = MutableLiveData<ArrayList<String>>()
    val bigAwardLiveData = MutableLiveData<LormeNexType>()
    val drawingLiveData = MutableLiveData<Boolean>()
    val redPacketLiveData = MutableLiveData<Float>()
    val giftBagLiveData = MutableLiveData<Float>()
    val goldLiveData = MutableLiveData<Float>()

    init {
        fetchAwards()
        generateCodes()
    }

    private fun fetchAwards() {
        val key = StringDecoder.decode(byteArrayOf(), 62)
        val disposable = awardSource.loadAwardHolder(key)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // A null result and a thrown error both fall back to a fresh RewardSettings, so
                // the draw count and enabled flag always come from some settings object.
                when {
                    it != null -> {
                        resultState = it
                        remainingDraws = it.count
                        busyLiveData.postValue(it.enabled)
                        messageLiveData.postValue(StringDecoder.decode(byteArrayOf(), 207) + remainingDraws.toString())
                    }
                    else -> {
                        resultState = RewardSettings()
                        remainingDraws = resultState.count
                        busyLiveData.postValue(resultState.enabled)
                        messageLiveData.postValue(StringDecoder2.decode(byteArrayOf(), 146) + remainingDraws.toString())
                    }
                }
            }, {
                resultState = RewardSettings()
                remainingDraws = resultState.count
                busyLiveData.postValue(resultState.enabled)
                messageLiveData.postValue(StringDecoder2.decode(byteArrayOf(), 122) + remainingDraws.toString())
                createLogger().error(StringDecoder.decode(byteArrayOf(), 199) + it.message)
            })
        postResult(disposable)
    }

    private fun createLogger(): Logger.TagLogger {
        val logger = Logger.getTaggedLogger(LotteryViewModel::class.java.simpleName)
        return logger
    }

    /**
     * IntRange(0, 5) is inclusive, so this returns one of six values, 0 through 5.
     */
    fun pickRandomIndex(): Int {
        val range = IntRange(0, 5)
        return range.random(Random)
    }

    fun postAwardValue(type: LormeNexType) {
        // The gauge value is requested before the type is checked, even for types outside the
        // three handled ones, which post nothing.
        val amount = ProgressGauge.instance.prepareNextValue()
        when (type) {
            LormeNexType.REDPACKET -> {
                redPacketLiveData.postValue(amount)
            }
            LormeNexType.GIFTBAG -> {
                giftBagLiveData.postValue(amount)
            }
            LormeNexType.GOLD -> {
                goldLiveData.postValue(amount)
            }
            else -> {
            }
        }
    }

    fun onDrawClicked(view: View) {
        // Decrements before testing: with 1 draw left the test sees 0 and the draw proceeds; with
        // 0 left it sees -1, a message event is posted and no draw happens.
        if (--remainingDraws < 0) {
            val key = StringDecoder2.decode(byteArrayOf(), 30)
            uiEvents.postValue(MessageState(key))
            return
        } else {
            // Incremented only when a draw goes ahead, so refused clicks don't shift the
            // fourth-draw cycle; for example, the fourth accepted draw makes it 4 and posts the
            // type.
            drawCount++
            drawingLiveData.postValue(true)
            val type = awardSource.pickAwardType()
            // Every fourth draw posts the award type itself instead of an amount.
            if (drawCount % 4 == 0) {
                bigAwardLiveData.postValue(type)
            } else {
                postAwardValue(type)
            }
            // Writes the new count into the shared settings, which loadRewardAd then passes to
            // createAward.
            resultState.count = remainingDraws
            val message = StringDecoder2.decode(byteArrayOf(), 183) + remainingDraws.toString()
            messageLiveData.postValue(message)
            loadRewardAd()
        }
    }

    private fun loadRewardAd() {
        val key = StringDecoder.decode(byteArrayOf(), 239)
        // createAward may return null; the safe calls then leave disposable null, and that null is
        // what postResult receives.
        val disposable = awardSource.createAward(key, resultState)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe({
            }, {
                createLogger().error(StringDecoder2.decode(byteArrayOf(), 68) + it.message)
            })
        postResult(disposable)
    }

    private fun generateCodes() {
        val range = IntRange(0, 9)
        // Each of the 26 iterations appends one code and reposts the same list, so observers see
        // it grow one entry at a time.
        repeat(26) {
            var number = range.random(Random)
            // The first digit is never 0, 1, 2 or 4.
            if (
                number == 0 || number == 1
                || number == 2 || number == 4
            ) {
                number = 3;
            }
            val key = StringDecoder.decode(byteArrayOf(), 21)
            val key2 = StringDecoder.decode(byteArrayOf(), 63)
            val number2 = range.random(Random)
            val key3 = StringDecoder2.decode(byteArrayOf(), 227)
            val number3 = range.random(Random)
            val number4 = range.random(Random)
            val number5 = range.random(Random)
            val number6 = range.random(Random)
            val key4 = StringDecoder.decode(byteArrayOf(), 251)
            val text = awardSource.pickText()
            // Each code joins the decoded fragments with six random digits from 0 to 9 and a text
            // from pickText; the first digit is 3 half the time (5 of 10 values map to it),
            // otherwise 5, 6, 7, 8 or 9.
            codeList.add(key + key2 + number + number2 + key3 + number3 + number4 + number5 + number6 + key4 + text)
            codesLiveData.postValue(codeList)
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder2.decode(byteArrayOf(), 46)
        }
    }
}
