/*
 * Decides an award's type and amount and then shows the matching fragment through a cached
 * ActionDispatcher. A call to show or showDefault sets the award item, sets awardType, and then
 * shows the dialog. The dialog branch reads awardType, so updateAwardType must run first. The
 * listener hears onAward from show only, and onAwardGranted from either dialog's callback.
 */
package app.award.dialog

import androidx.fragment.app.FragmentActivity
import app.ad.dialog.ActionDispatcher
import app.ad.dialog.CountdownDialogFragment
import app.ad.dialog.RewardDialogFragment
import app.binding.enums.ProgressGauge
import app.clock.util.WeightedPicker
import app.rpg.ui.dialog.AwardListener as AwardCallback
import app.rpg.ui.dialog.ListenerBase
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.lib_common.dialog.LormeNexType
import java.lang.ref.WeakReference

/**
 * 游戏奖励Dialog
 *
 */
class LormeNexDialog : ListenerBase() {

    private var dialog: ActionDispatcher? = null
    private var awardType = LormeNexType.GOLD
    private var listener: AwardListener? = null

    fun getListener(): AwardListener? {
        return listener
    }

    fun setListener(listener: AwardListener) {
        this.listener = listener
    }

    /**
     * A non-normal award has amount 0 and type GIFTBAG. A normal award has type GOLD and an amount
     * from computeAwardAmount. For example, a normal award at level 0 still yields 0f.
     */
    fun show(activity: FragmentActivity, isNormalAward: Boolean, level: Int) {

        setAwardItem(buildAwardItems())

        updateAwardType(isNormalAward)
        var awardNum = 0f
        if (isNormalAward) {
            awardNum = computeAwardAmount(level)
        }
        // 无论是否为普通奖励都通知监听者
        getListener()?.onAward(awardNum, level, awardType)

        showAwardDialog(awardNum, activity)
    }

    /**
     * Unlike show, this always picks GOLD, ignores level and does not call onAward.
     */
    fun showDefault( activity: FragmentActivity) {
        setAwardItem(buildAwardItems())

        val awardNum = getDefaultAmount()
        updateAwardType(true)


        showAwardDialog(awardNum, activity)
    }

    fun getDefaultAmount(): Float {
        return ProgressGauge.instance.prepareNextValue()
    }

    /**
     * Level 0 or below gives 0f; any positive level, such as 3, gives the next ProgressGauge
     * value.
     */
    fun computeAwardAmount(level: Int): Float {
        return when {
            level <= 0 -> {
                0f
            }
            else -> {
                getDefaultAmount()
            }
        }
    }

    /**
     * The first call creates the ActionDispatcher and stores it in the field, and later calls
     * reuse it. GIFTBAG shows a countdown fragment and GOLD shows a reward fragment built with the
     * amount. Both branches report the same amount through onAwardGranted, and any other type
     * shows nothing.
     */
    fun showAwardDialog(amount: Float, activity: FragmentActivity) {
        val activityRef = WeakReference(activity)
        val localActivity = activityRef.get() ?: return
        val dialog = dialog ?: ActionDispatcher(localActivity).also {
            this@LormeNexDialog.dialog = it
        }

        when (getAwardType()) {
            LormeNexType.GIFTBAG -> {
                val fragment = CountdownDialogFragment.newInstance()
                dialog.dispatch(fragment, localActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 213)) {
                    listener?.onAwardGranted(amount = amount)
                }
            }
            LormeNexType.GOLD -> {
                val fragment = RewardDialogFragment.newInstance(amount)
                dialog.dispatch(fragment, localActivity.supportFragmentManager, StringDecoder2.decode(byteArrayOf(), 83)) {
                    listener?.onAwardGranted(amount = amount)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Registers three integer ranges, each with a number, on a fresh picker and returns whichever
     * item pickItem chooses.
     */
    fun buildAwardItems(): WeightedPicker.Item<IntRange> {
        val picker: WeightedPicker<IntRange> = WeightedPicker()
        picker.add(WeightedPicker.Item(20..50), 80)
        picker.add(WeightedPicker.Item(30..70), 20)
        picker.add(WeightedPicker.Item(150..200), 25)
        return picker.pickItem()
    }

    interface AwardListener : AwardCallback {
        fun onAwardGranted(amount: Float)
    }

    class LormeNexDialogBuilder {

        /**
         * Created once per builder; setListener configures this instance and returns the builder
         * for chaining.
         */
        @JvmField
        val dialog = LormeNexDialog()

        fun setListener(listener: AwardListener): LormeNexDialogBuilder {
            dialog.setListener(listener)
            return this
        }

        fun getDialog() = dialog
    }

    fun getAwardType(): LormeNexType {
        return awardType
    }

    fun updateAwardType(isStandard: Boolean) {
        awardType = when {
            isStandard -> {
                LormeNexType.GOLD
            }
            else -> {
                LormeNexType.GIFTBAG
            }
        }
    }
}
