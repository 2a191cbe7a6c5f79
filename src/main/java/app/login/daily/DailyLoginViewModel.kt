/*
 * Reads the daily sign-in settings from AppConfig's gold item on every call and credits coins
 * through AppConfig.updateBalance, returning its LiveData. Each reader returns null while no
 * LoginDailyConfig is stored. loadSignResult then sends 0 as the amount.
 */
package app.login.daily

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.reward.model2.LoginDailyConfig
import app.reward.model2.RewardInfo
import app.ui.tabs.model.TabItem
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance

/** The daily sign-in state shared by the pages of one activity. */
class DailyLoginViewModel : ViewModel() {
    /** The server's daily-login settings (loginDaily_times, _days, _extra, _limit); null until they are fetched. */
    private val config: LoginDailyConfig?
        get() = AppConfig.getGoldItem(GoldType.LOGIN_DAILY) as? LoginDailyConfig

    /** Signs in for today: credits [amount] coins of the daily login; the answer carries the record's time. */
    fun signIn(context: Context, amount: String): MutableLiveData<RewardInfo>? =
        AppConfig.updateBalance(context, GoldType.LOGIN_DAILY, amount)

    /** Days signed in a row (loginDaily_times). */
    fun getSignDays(): Int? = config?.delayMillis?.toInt()

    /** Coins of an ordinary sign-in day (loginDaily_days). */
    fun getStreakDays(): Int? = config?.days?.toIntOrNull()

    /** Extra coins of the seventh day (loginDaily_extra). */
    fun getBonusDays(): Int? = config?.extra?.toIntOrNull()

    /** The week's seven days for the sign grid: six day cells (type 1), then the seventh (type 2); signed days are selected. */
    fun buildSignList(): List<TabItem> {
        // A missing config or a missing count gives zero, so no cell is selected.
        val signed = getSignDays() ?: 0
        // Only day 7 gets type 2. For example, 3 signed days selects days 1 to 3, and 7 or more
        // selects the whole week.
        return (1..7).map { day -> TabItem(if (day < 7) 1 else 2, day <= signed) }
    }

    /** Credits today's sign-in coins once more, marked with [tag], to the sign-in record of time [recordId]. */
    fun loadSignResult(context: Context, tag: String, recordId: String): MutableLiveData<RewardInfo>? =
        AppConfig.updateBalance(context, GoldType.LOGIN_DAILY, (config?.retryCount ?: 0).toString(), tag, recordId)
}
