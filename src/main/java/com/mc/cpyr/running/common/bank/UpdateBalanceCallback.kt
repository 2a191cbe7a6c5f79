/*
 * Acts as an Int callback that reacts only to -1 by queuing two steps on a HostViewModel runner
 * and launching runBalanceStep with it in the lifecycle scope. The constructor values are kept so
 * that the steps can later read the upload parameters, the dialog and the result LiveData.
 */
package com.mc.cpyr.running.common.bank

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.reward.model2.RewardInfo
import app.ui.dialog.binding.BindingDialogFragment
import com.quanenix.product.app.base.helper.HostViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UpdateBalanceCallback(
    val scope: LifecycleCoroutineScope,
    val amountText: String,
    val goldType: GoldType,
    val element: Ref.ObjectRef<String>,
    val dialog: BindingDialogFragment<*>,
    val statusCode: String,
    val fragment: MutableLiveData<RewardInfo>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        handleResult(p1)
    }

    fun handleResult(ty: Int) {
        // Any value other than -1 falls through with no effect.
        when (ty) {
            -1 -> {
                // the start task runs first, then the balance request
                val runner = HostViewModel()
                runner.addStep(BalanceUpdateSuspender(this))
                runner.addStep(UpdateBalanceSuspender(this))
                scope.launch { runBalanceStep(runner) }
            }
        }
    }
}
