package app.award.config

import app.ad.dialog.state.PositionedItems
import app.base.viewmodel.BaseViewModel
import app.kv.lite.KvLite
import app.lifecycle4.ObservableField2
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder2
import com.google.gson.Gson
import type.rx.core.functions.ValueConsumer
import type.rx.core.platform.schedulers.PlatformSchedulers

class AwardConfigStore : BaseViewModel() {

    val cachedConfig: ObservableField2<PositionedItems> = ObservableField2()

    val gson: Gson by lazy { BtnDialogFragment.applicationHolder().gson() }

    init {
        loadConfig()
    }

    fun loadConfig() {
        KvLite.instance.rxDelegate()
                .hashKey(StringDecoder2.decode(byteArrayOf(), 54))
                .subscribeOn(PlatformSchedulers.scheduler())
                .subscribe({
                    it?.let {
                        val config = try {
                            gson.fromJson(it, PositionedItems::class.java)
                        } catch (e: Exception) {
                            PositionedItems(ArrayList(), 0)
                        }
                        cachedConfig.set(config)
                    }
                }, IgnoreErrorConsumer)
    }

    object IgnoreErrorConsumer : ValueConsumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
