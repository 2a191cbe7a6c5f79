/*
 * Backs reward requests. Each request builds the common signed parameter list, adds its own
 * fields, signs it and calls the coin service inside emit, returning the response as LiveData. The
 * welfare step call also stores the step's gold amount and posts the parsed balance.
 */
package mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.lifecycle.scope.AppContextProvider
import app.net.signing.RequestSigner
import app.reward.model2.StepResponse
import app.reward.model2.WithdrawResult
import app.ui.resources.coins.CoinService
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class MineViewModel : BaseViewModel() {
    /**
     * Formats the current time with the default locale and time zone; the default pattern gives
     * eight digits: year, then month, then day.
     */
    fun formatDate(pattern: String = "yyyyMMdd"): String {
        return SimpleDateFormat(pattern).format(Date())
    }

    fun requestWelfareStep(step: String): LiveData<StepResponse> {
        return emit {
            val params = RequestSigner.commonParams()
            params.add("step" to step)
            val signedBody = RequestSigner.buildSignedBody(params)
            val result = CoinService.INSTANCE.service.getWelfare(signedBody)
            // Picks the reward field matching the step. An unmatched step gives 0, and missing
            // data gives null, which is later stored as 0.
            val rewardStep = if (step == GoldType.STEP1.value) {
                result.data?.step1
            } else if (step == GoldType.STEP2.value) {
                result.data?.step2
            } else if (step == GoldType.STEP3.value) {
                result.data?.step3
            } else {
                0
            }
            val goldType = GoldType.entries.toTypedArray().find { it.value == step }
            if (goldType != null) {
                AppConfig.setGoldAmount(goldType, rewardStep ?: 0)
            }
            // A missing or non-numeric amount posts 0 as the balance.
            viewModelScope.launch(Dispatchers.IO) {
                AppConfig.balanceLiveData.postValue(result.data?.amount?.toIntOrNull() ?: 0)
            }
            return@emit result
        }
    }

    fun requestNewUserWithdraw(openId: String): LiveData<WithdrawResult> {
        return emit {
            val params = RequestSigner.commonParams()
            params.add("openid" to openId)
            params.add("package" to (AppContextProvider.context).packageName)
            // Sends today's date in the yyyyMMdd form from formatDate.
            params.add("tdate" to formatDate())
            val signedBody = RequestSigner.buildSignedBody(params)
            return@emit CoinService.INSTANCE.service.claimDailyReward(signedBody)
        }
    }
}
