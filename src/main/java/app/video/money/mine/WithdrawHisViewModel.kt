/*
 * Fetches withdrawal history through HistoryApi in viewModelScope and publishes it as LiveData;
 * loading starts at construction, and calling loadHistory again refreshes it.
 */
package app.video.money.mine

import app.network.HistoryApi
import app.sign.model.WithdrawHistory
import app.ui.base.fragment.binding.StateViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WithdrawHisViewModel : StateViewModel() {
    private val api by lazy { HistoryApi() }

    val history = MutableLiveData<List<WithdrawHistory>>()

    init {
        loadHistory()
    }

    fun loadHistory() {
        viewModelScope.launch {
            val historyList = api.getCashHistory()
            // postValue hands the list to observers on the main thread, and each new result
            // replaces the previous one.
            history.postValue(historyList)
        }
    }

}
