/*
 * Keeps a sign-in page selection, a result string and a clock string as LiveData for a view. At
 * construction it subscribes to the repository's selection and starts a once-a-minute clock. Each
 * time the selection arrives, fails to load or is signed in, the result number is rebuilt from the
 * selection flag and the current hour and minute. Clicks are gated by the same hour windows before
 * they enable anything.
 */
package garrenia.vm

import android.view.View
import app.dialog.ui.ToastUtils
import app.base.viewmodel.BaseViewModel
import app.pages.model.PageSelection
import app.client.core.pages.main.repository.SignInRepository
import app.logger.core.common.log.tagged.Logger
import app.util.crypto.string.decoder.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.delay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GarreNiaViewModel : BaseViewModel() {

    companion object {
        /**
         * The getter looks up the tagged logger again on every access instead of storing it.
         */
        private val instance
            get() = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 65))
    }

    private val repository: SignInRepository by lazy { SignInRepository() }
    private val timestamp = MutableLiveData<String>()
    private val result = MutableLiveData<String>()
    private val enabled = MutableLiveData<Boolean>()
    /**
     * Until the repository emits, this empty unselected selection is what updateResult sees.
     */
    private var pageSelection = PageSelection(ArrayList(), false)
    /**
     * If building the formatter throws, the error is logged and the value stays null, so
     * updateTime posts null.
     */
    private val dateFormat: SimpleDateFormat? by lazy {
        try {
            SimpleDateFormat(StringDecoder2.decryptString(byteArrayOf(), 51))
        } catch (e: Exception) {
            instance.error(StringDecoder.decryptString(byteArrayOf(), 204) + e.message)
            null
        }
    }

    /**
     * The selection subscription is made before the timer starts, and the first clock update runs
     * inside the launched coroutine.
     */
    init {
        loadPageSelection()
        startTimer()
    }

    fun getTimestampLiveData(): MutableLiveData<String> {
        return timestamp
    }

    fun getResultLiveData(): MutableLiveData<String> {
        return result
    }

    fun getEnabledLiveData(): MutableLiveData<Boolean> {
        return enabled
    }

    private fun updateResult() {
        // Combines the sign-in flag with a value derived from the current hour and minute
        var resultNumber = if (pageSelection.isSelected) 1 else 0
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        instance.info(StringDecoder.decryptString(byteArrayOf(), 3) + hour + StringDecoder2.decryptString(byteArrayOf(), 117) + minute + "]")
        // For example, selected at 7:30 gives 1 + 6000 + (7 + 30) * 3 = 7112, and unselected at
        // 12:00 gives 0 + 6201 = 6201; hours 0 to 5 force 0 whatever the flag.
        if (hour !in 0..5) {
            resultNumber += if (hour in 6..8) {
                6000 + (hour + minute) * 3
            } else {
                6201
            }
        } else {
            resultNumber = 0
        }
        result.postValue(StringDecoder.decryptString(byteArrayOf(), 18) + resultNumber + StringDecoder2.decryptString(byteArrayOf(), 183))
    }

    fun onClick(view: View) {
        val isSelected = pageSelection.isSelected
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hours 0 to 5 show a toast and stop. After that, a selected page shows a toast at any
        // hour, and an unselected one enables only from 6 to 8.
        if (hour in 0..5) {
            ToastUtils.showToast(StringDecoder2.decryptString(byteArrayOf(), 177))
            return
        }
        if (isSelected) {
            ToastUtils.showToast(StringDecoder.decryptString(byteArrayOf(), 195))
        } else if (hour > 8) {
            ToastUtils.showToast(StringDecoder.decryptString(byteArrayOf(), 56))
        } else {
            enabled.postValue(true)
        }
    }

    fun loadData() {
        // The safe call means a null from dateProvider passes null on to postResult.
        postResult(repository.dateProvider(pageSelection)?.subscribe({ instance.info(StringDecoder2.decryptString(byteArrayOf(), 151)) }) { instance.error(StringDecoder.decryptString(byteArrayOf(), 133)) })
        instance.error(StringDecoder.decryptString(byteArrayOf(), 128))
    }

    fun updateTime() {
        val currentDate = Date(System.currentTimeMillis())
        timestamp.postValue(dateFormat?.format(currentDate))
    }

    // Refreshes the displayed time once a minute
    private fun startTimer() {
        // Each pass launches a new coroutine after the delay instead of looping inside one.
        launch {
            updateTime()
            delay(60_000)
            startTimer()
        }
    }

    /**
     * The shared selection is changed in place, so its pages list gains one timestamp on every
     * call.
     */
    fun signIn() {
        pageSelection.isSelected = true
        pageSelection.pages.add(PageSelection.Timestamp(System.currentTimeMillis()))
        updateResult()
        loadData()
    }

    private fun loadPageSelection() {
        // Results are handled on the main thread, and both branches recompute the result. A null
        // emission keeps the current selection.
        postResult(repository.dateSelectionProvider().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { t ->
                    t?.let { pageSelection = it }
                    updateResult()
                },
                { error ->
                    instance.error(StringDecoder2.decryptString(byteArrayOf(), 246) + error.message)
                    updateResult()
                }))
    }

}
