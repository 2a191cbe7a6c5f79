package app.video.money.mine

import app.network.HistoryApi
import app.sign.model.WithdrawHistory
import app.ui.base.ext.scopeLaunch
import app.ui.base.fragment.binding.StateViewModel
import observe.live.ObservableValue

class WithdrawHisViewModel : StateViewModel() {
    private val api by lazy { HistoryApi() }

    val history = ObservableValue<List<WithdrawHistory>>()

    /**
     * History loads as soon as the view model is created; call loadHistory again to refresh.
     */
    init {
        loadHistory()
    }

    fun loadHistory() {
        scopeLaunch {
            val historyList = api.cashHistory()
            history.update(historyList)
        }
    }

}
