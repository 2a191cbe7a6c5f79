/*
 * Exposes a stored body record to the UI as four LiveData values and saves edits through
 * BodyDbStore. Construction subscribes to getBody at once, so each emitted record updates its
 * non-null fields. Save results appear only as toasts. Both subscriptions are handed to
 * postResult.
 */
package app.body.viewmodel

import app.base.viewmodel.BaseViewModel
import app.body.db.BodyDbStore
import app.body.model.BodyDataBase
import app.dialog.ui.ToastUtils
import app.kv.lite.KvEntity
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class BodyDataViewModel : BaseViewModel() {
    private var bodyData: BodyDataBase? = null
    private val repository by lazy { BodyDbStore() }
    val genderLiveData = MutableLiveData<Int>()
    val birthLiveData = MutableLiveData<Int>()
    val heightLiveData = MutableLiveData<Int>()
    val weightLiveData = MutableLiveData<Int>()
    init {
        observeBodyData()
    }

    object SaveSuccessHandler : Consumer<KvEntity>{
        override fun accept(observer: KvEntity) {
            ToastUtils.showToast("保存成功")
        }
    }

    object SaveErrorHandler : Consumer<Throwable>{
        override fun accept(e: Throwable) {
            ToastUtils.showToast("保存失败")
        }
    }

    /**
     * Load failures are discarded, so the LiveData values stay unchanged.
     */
    object IgnoreErrorHandler : Consumer<Throwable>{
        override fun accept(e: Throwable) {
        }
    }

    fun saveBodyData(data: BodyDataBase){
        // saveBody may return null; then nothing is subscribed and null goes to postResult.
        val observable = repository.saveBody(data)
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                SaveSuccessHandler,
                SaveErrorHandler
            )
        postResult(observable)
    }

    private fun observeBodyData(){
        val observable = repository.getBody()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    bodyData = it
                    // A null field leaves its LiveData untouched rather than posting null. For
                    // example, a record with only height set updates heightLiveData alone.
                    if(bodyData?.gender != null) genderLiveData.value = bodyData?.gender!!
                    if(bodyData?.birth != null) birthLiveData.value = bodyData?.birth!!
                    if(bodyData?.height != null) heightLiveData.value = bodyData?.height!!
                    if(bodyData?.weight != null) weightLiveData.value = bodyData?.weight!!
                },
                IgnoreErrorHandler
            )
        postResult(observable)
    }
}
