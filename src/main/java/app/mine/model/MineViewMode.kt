/*
 * Routes repository calls through the base view model's launch and emit helpers. It also turns the
 * withdraw list into unselected money rows of item type 1.
 */
package app.mine.model

import androidx.lifecycle.LiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.run.RunRepository

class MineViewMode : BaseViewModel() {
    private val repository = RunRepository()
    fun updateWithdraw5Step(step: String) = launch {
        repository.reqWithdraw5(step)
    }

    fun getMineMoneyItemList(): LiveData<List<MineEntity>> = emit {
        val withdrawList = repository.getWithdrawList()
        val mineList = mutableListOf<MineEntity>()
        // A null withdraw list emits an empty row list, and the rows keep the repository's order.
        withdrawList?.forEach {
            // a missing or non-numeric amount falls back to 100
            val money: Int? = it.money?.toIntOrNull()
            mineList.add(MineEntity(false, money ?: 100, 1))
        }
        mineList
    }

    fun reqWithdrawHistory() = emit {
        // Only the history field is passed on, and a null response emits null.
        repository.getWithdrawHistory()?.withdrawHistory
    }

    fun reqWithdraw03(openId: String) = emit {
        repository.reqWithdraw03(openId)
    }
}
