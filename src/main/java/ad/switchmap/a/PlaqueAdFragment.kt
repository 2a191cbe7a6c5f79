/*
 * Shows an ad inside a full-width fragment and closes the host activity when the ad ends.
 * newInstance puts the ad alias in the arguments and sets the listener and flow path directly on
 * fields. onActivityCreated then reads a flag from TimeoutManager, broadcasts the flow parameters
 * and sizes the root view. After a one-second delay it asks AdLoader to render into frameRoot.
 * Each ad status is passed to ProxyLauncher's flow and forwarded to adListener. Error, close and a
 * tap on the close image all end in finishHost.
 */
package ad.switchmap.a

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.hostimpl.GroupHost
import app.ads.loader.AdLoader
import app.clock.util.EventDispatcher
import app.base.init.ActivityTracker
import app.constants.ServiceLocator
import app.databinding.layout.AbstractFrameBinding
import app.lifecycle.scope.BaseBindingFragment
import app.lottie.holder.LottieAnimationHolder
import com.quanenix.product.app.base.helper.TimeoutManager
import app.lifecycle.scope.BaseActivity
import app.text.strings.StringDecoder
import app.text.strings.TextDecoder
import app.text.constants.TextConstants
import app.proxy.callback.launcher.ProxyLauncher
import app.ad.slot.model.AdStatusListener
import app.lifecycle.scope.DisplayInfo
import app.ad.click.setDebouncedClickAction as setClickAction
import app.media.model.SingleConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaqueAdFragment : BaseBindingFragment<AbstractFrameBinding>() {

    companion object {
        val logTag = TextConstants.plaqueTag()
        val argumentKey = TextConstants.adIdKey()

        /**
         * Only the alias goes into the arguments Bundle; the listener and flow are assigned
         * straight to fields of the new instance.
         */
        fun newInstance(
            alias: String,
            flow: FlowPath,
            listener: AdStatusListener?,
        ): PlaqueAdFragment {
            return PlaqueAdFragment().apply {
                Bundle().also {
                    it.putString(argumentKey, alias)
                    arguments = it
                }
                adListener = listener
                flowPath = flow
            }
        }
    }

    private var adListener: AdStatusListener? = null
    /**
     * Set once in onActivityCreated and later passed to ActivityTracker.finishActivities from
     * finishHost.
     */
    private var disableUId = false
    private var flowPath: FlowPath? = null
    private var cachedViews: HashMap<Any, Any>? = null

    private fun bindCloseButton() {
        binding.imageView.setClickAction {
            finishHost()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an alias there is nothing to load, so the host is finished and setup stops
        // before any broadcast, resizing or load.
        val alias = arguments?.getString(argumentKey) ?: run {
            finishHost()
            return
        }
        TimeoutManager.getInstance()
        val tag = StringDecoder.decode(byteArrayOf(), 20)
        // The result of take is cast with as?, so null or any non-Boolean value leaves disableUId
        // false.
        disableUId = (TimeoutManager.getInstance().take(tag) as? Boolean) ?: false
        // Receivers get an empty map when no flow path or no param was set.
        EventDispatcher.broadcast(TextConstants.plaqueEvent(), flowPath?.param?:emptyMap())
        binding.root.also {
            // The size is adjusted only when the root already has layout params: width becomes the
            // screen width and height matches the parent. The params are then reassigned and a
            // layout pass is requested.
            it.layoutParams?.apply {
                width = DisplayInfo.getScreenWidth()
                height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = this
                it.requestLayout()
            }
        }
        // Runs on the main dispatcher in viewScope and waits 1000 ms before requesting the ad.
        viewScope.launch(Dispatchers.Main) {
            delay(1000)
            AdLoader.getInstance().loadAdInternal(
                alias,
                GroupHost(binding.frameRoot),
                viewLifecycleOwner,
                LottieAnimationHolder(),
                onResult = SingleConsumer {
                    // Every result is first passed to the flow's shouldHandle with the whole
                    // status appended. The branches below send a second, labeled string and notify
                    // adListener. Any other status gets no further handling.
                    ProxyLauncher.getFlow().let { flow ->
                        val tag = logTag + " " + TextConstants.adStatusLabel() + it
                        flow.shouldHandle(tag)
                        when (it.status) {
                            AdStatus.SHOW_SUCCESS -> {
                                ProxyLauncher.getFlow().shouldHandle(logTag + " " + TextConstants.showSuccessLabel() + " ")
                                adListener?.onShowSuccess()
                            }

                            AdStatus.CLICK -> {
                                ProxyLauncher.getFlow().shouldHandle(logTag + " " + TextConstants.clickLabel() + " ")
                                adListener?.onClick()
                            }

                            // Error and close both notify the listener before finishHost, so the
                            // listener is told of the outcome before the activity is left.
                            AdStatus.ERROR -> {
                                ProxyLauncher.getFlow().shouldHandle(logTag + TextDecoder.decode(byteArrayOf(), 55) + TextConstants.errorLabel() + " ")
                                adListener?.onError()
                                finishHost()
                            }

                            AdStatus.CLOSE -> {
                                ProxyLauncher.getFlow().shouldHandle(logTag + " " + TextConstants.closeLabel() + " ")
                                adListener?.onClose()
                                finishHost()
                            }

                            else -> {

                            }
                        }
                    }
                }
            )
        }
        bindCloseButton()
    }

    /**
     * Leaves the current activity through BaseActivity.exit when possible, otherwise through
     * finish. It then finishes tracked activities with disableUId, unless a resolved KL reports
     * isEnabled false.
     */
    private fun finishHost() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.exit()
        } else {
            activity?.finish()
        }
        val kl = ServiceLocator.resolve(
            TextDecoder.decode(byteArrayOf(), 93)) as KL?
        val shouldFinishTaskWhenDestroy = kl?.isEnabled?:true
        if (shouldFinishTaskWhenDestroy){
            ActivityTracker.getInstance().finishActivities(disableUId)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractFrameBinding {
        return AbstractFrameBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * Clears the map in place; nothing happens when it is null.
     */
    override fun clearViewCache() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
