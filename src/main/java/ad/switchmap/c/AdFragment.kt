/*
 * Hosts an ad inside a frame layout. The factory puts the placement in the arguments and keeps the
 * status listener in a field. Once the view exists, the ad loader loads that placement into the
 * frame, tied to the view's lifecycle. Each ad event is logged and its status passed to the
 * listener, and a click, error or close ends the host activity.
 */
package ad.switchmap.c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.banner.model.AdEvent
import app.ad.hostimpl.HostFactory
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.databinding.layout.FramePanelBinding
import app.lifecycle.scope.BaseBindingFragment
import app.lifecycle.scope.StatefulBase
import app.lottie.holder.InflatedViewHolder
import app.media.model.SingleConsumer
import app.proxy.callback.launcher.Logger
import app.text.strings.StringDecoder
import app.util.crypto.PrimaryCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdFragment : BaseBindingFragment<FramePanelBinding>() {
    /**
     * Starts as the no-op listener, so a fragment made without create(), or recreated by the
     * system, still accepts statuses and just drops them.
     */
    private var statusListener: SingleConsumer<AdStatus> = EmptyStatusListener
    /**
     * Read from the arguments on each access, and empty when the arguments or the key are missing.
     */
    private val placement: String get() = arguments?.getString(ARG_PLACEMENT).orEmpty()

    companion object AdFragmentFactory {
        private const val ARG_PLACEMENT = "placement"

        // Runs once when the class is initialized, before any fragment is built through create.
        init {
            StringDecoder.initForAdFragment()
        }

        fun create(placement: String, listener: SingleConsumer<AdStatus>): AdFragment {
            // The placement goes into the arguments, so a fragment that the system recreates keeps
            // it; the listener can't go there and is not restored.
            return AdFragment().apply {
                arguments = Bundle().apply { putString(ARG_PLACEMENT, placement) }
                this.statusListener = listener
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FramePanelBinding {
        return FramePanelBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = AdLoader.instance()
        // width and height are left at the loader's defaults
        loader.loadAdInternal(
            placement,
            HostFactory.forGroup(binding.frameLayout),
            viewLifecycleOwner,
            InflatedViewHolder(),
            onResult = object : SingleConsumer<AdEvent<AdSlot2>> {
                override fun accept(event: AdEvent<AdSlot2>) {
                    Logger.instance().log(PrimaryCipher.decrypt(byteArrayOf(), 218) + event)
                    statusListener.accept(event.status)
                    // The listener has already seen the status, so it gets CLOSE or CLICK before
                    // the activity goes away.
                    when (event.status) {
                        AdStatus.CLICK,
                        AdStatus.ERROR,
                        AdStatus.CLOSE -> handleClose()
                        else -> {}
                    }
                }
            },
        )
    }

    private fun handleClose() {
        // A StatefulBase host exits through its own exit(), any other activity is finished
        // directly, and with no activity attached nothing happens.
        val host = activity as? StatefulBase
        host?.exit()
        if (host == null) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
