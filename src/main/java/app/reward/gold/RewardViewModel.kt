/*
 * Builds a five-entry list of TabInfo tabs from a configured reward count and the current step
 * total. buildRewardList reads number from AppConfig and stepCount from a lazily resolved
 * StepProvider. Neither value is cached, so each call sees current data.
 */
package app.reward.gold

import app.ad.dialog.state.StepProvider
import app.ui.tabs.model.TabInfo
import app.base.viewmodel.BaseViewModel as lifecycleViewModel
import app.constants.ServiceLocator
import app.util.crypto.string.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

class RewardViewModel: lifecycleViewModel() {
    /**
     * Resolved once, on first access. If resolve returns null, stepCount falls back to 0.
     */
    private val stepConfig: StepProvider? by lazy { (ServiceLocator.resolve(StringDecoder.decryptString(byteArrayOf()
        ,100)) as StepProvider?) }

    /**
     * Yields 0 when the provider or its LiveData value is null.
     */
    val stepCount: Int get() = (stepConfig?.getStepCountLiveData()?.value as Int?) ?: 0

    // always read from AppConfig; assigned values are ignored
    var number: Int?
        get() = AppConfig.configValue?.stepReward
        set(value) {}

    fun createDefaultEntry(): TabInfo {
        return TabInfo(TabInfo.defaultKey, StringDecoder.decryptString(byteArrayOf()
            ,49))
    }

    /**
     * Returns an empty list when number is null. Example: number 2 and stepCount 3000 give two
     * label entries, then value entries at indices 2 to 4, since 3000 is below 5000, 7500 and
     * 10000.
     */
    fun buildRewardList(): List<TabInfo> {
        val list = mutableListOf<TabInfo>()

        number?.let {
            if (number!! > 0) {
                // Adds exactly number entries, because the break fires when i reaches number.
                for (i in 0.. number!!) {
                    if (i == number) break
                    list.add(TabInfo(TabInfo.labelKey, StringDecoder2.decode(byteArrayOf()
                        ,249)))
                }
                if (list.size >= 5) return list
            }

            // Fills index 0, so the loop below starts at 1 or higher.
            if (list.size == 0) { list.add(createDefaultEntry()) }
            // Each missing index gets a value entry while stepCount is below its threshold, and a
            // default entry otherwise.
            for (i in list.size..4) {
               //total size 5
                when (i) {
                    1 -> {
                        if (stepCount < 2500) list.add(TabInfo(TabInfo.valueKey, StringDecoder.decryptString(byteArrayOf()
                            ,207))) else list.add(createDefaultEntry())
                    }
                    2 -> {
                        if (stepCount < 5000) list.add(TabInfo(TabInfo.valueKey, StringDecoder2.decode(byteArrayOf()
                            ,254))) else list.add(createDefaultEntry())
                    }
                    3 -> {
                        if (stepCount < 7500) list.add(TabInfo(TabInfo.valueKey, StringDecoder2.decode(byteArrayOf()
                            ,135))) else list.add(createDefaultEntry())
                    }
                    4 -> {
                        if (stepCount < 10000) list.add(TabInfo(TabInfo.valueKey, StringDecoder.decryptString(byteArrayOf()
                            ,106))) else list.add(createDefaultEntry())
                    }
                }
            }
        }

        return list
    }

    /**
     * Null when getGoldItem returns null.
     */
    val stepRewardLimit: Int?
        get() = AppConfig.getGoldItem(GoldType.STEP_REWARD)?.retryCount


    class holder { }
}
