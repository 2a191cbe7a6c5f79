/*
 * Loads a stored JSON string from KvLite through its Rx delegate, parses it with Gson into
 * PositionedItems and publishes the result on cachedConfig. The load starts in init, so every new
 * instance triggers one read. Errors from the stream go to IgnoreErrorConsumer, which does
 * nothing.
 */
package app.award.config

import app.ad.dialog.state.PositionedItems
import app.base.viewmodel.BaseViewModel
import app.kv.lite.KvLite
import androidx.lifecycle.MutableLiveData
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.StringDecoder2
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AwardConfigStore : BaseViewModel() {

    val cachedConfig: MutableLiveData<PositionedItems> = MutableLiveData()

    /**
     * Resolved from the application component on first access, which is the first parse of a
     * non-null stored value.
     */
    val gson: Gson by lazy { AppContextProvider.ApplicationHolder.appComponent().getGson() }

    init {
        loadConfig()
    }

    fun loadConfig() {
        KvLite.instance.rxDelegate()
                .getString(StringDecoder2.decode(byteArrayOf(), 54))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null value leaves cachedConfig untouched. Unparseable JSON instead
                    // publishes an empty PositionedItems with 0, so observers still receive a
                    // value.
                    it?.let {
                        val config = try {
                            gson.fromJson(it, PositionedItems::class.java)
                        } catch (e: Exception) {
                            PositionedItems(ArrayList(), 0)
                        }
                        cachedConfig.value = config
                    }
                }, IgnoreErrorConsumer)
    }

    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
