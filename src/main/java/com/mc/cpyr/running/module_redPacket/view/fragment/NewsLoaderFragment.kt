/*
 * Hosts a red-packet component in the binding's container and, on first load, asks the news view
 * model for data, handing any non-null result to the component to attach as a child fragment. The
 * component's gesture state follows the lifecycle: hidden on pause, reapplied on resume, released
 * on destroy.
 */
package com.mc.cpyr.running.module_redPacket.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.security.strings.codec.StringDecoder
import app.redpacket.ui.component.RedPacketComponent
import app.ui.databinding10.FrameBinding
import news.viewmodel.NewsViewModel
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView

@Route(path = "/redpacket/news/loader")
class NewsLoaderFragment : BindingFragment<FrameBinding>() {

    companion object {
        private val logger
            get() = Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 247))
    }

    /**
     * Scoped to this fragment, so getStateHolder and loadFragment share one instance.
     */
    private val newsViewModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    override fun getStateHolder(): BaseViewModel = newsViewModel
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val presenter by lazy { RedPacketComponent(requireContext()) }

    private fun loadFragment() {
        newsViewModel.loadData(requireActivity(), StringDecoder.decode(byteArrayOf(), 6)) {
            val data = it.data
            logger.info(StringDecoder.decode(byteArrayOf(), 221) + data)
            // A null payload is only logged and nothing is attached.
            if (data != null) {
                // Using childFragmentManager nests the attached fragment under this fragment's
                // lifecycle.
                presenter.attachFragment(data, childFragmentManager)
            }
        }
    }

    override fun initViews() {
        presenter.attachToContainer(binding.container)
        presenter.setTouchMode(GestureLayoutView.TouchMode.SCROLL)
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        loadFragment()
        // Callbacks are registered only after the load request has been issued.
        newsViewModel.registerCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onPause() {
        super.onPause()
        // Paired with applyGestureState in onResume.
        presenter.hideGesture()
    }

    override fun onResume() {
        super.onResume()
        presenter.applyGestureState()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FrameBinding.inflate(inflater, container, false)
}
