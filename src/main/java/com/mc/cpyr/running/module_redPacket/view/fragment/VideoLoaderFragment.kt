/*
 * Full-screen fragment that asks NewsViewModel for a page fragment and places it in a
 * RedPacketComponent container. initViews attaches the container and then calls loadPageFragment,
 * which passes the host activity and a decoded key to loadData. The callback attaches the returned
 * fragment only when its data is non-null. The lazily built component shows its gestures on
 * resume, hides them on pause and is released on destroy, and each resume also tints the status
 * bar.
 */
package com.mc.cpyr.running.module_redPacket.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.redpacket.ui.component.ColorIds
import app.redpacket.ui.component.RedPacketComponent
import app.ui.databinding10.FrameLayoutBinding
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import news.viewmodel.NewsViewModel
import statusbar.util.StatusBarUtils

@Route(path = "/redpacket/video/loader")
class VideoLoaderFragment : BindingFragment<FrameLayoutBinding>() {
    // 懒加载 ViewModel
    private val presenterLazy = lazy {
        // ViewModelProvider(this) scopes the model to this fragment, so getStateHolder and
        // getPresenter share one instance.
        ViewModelProvider(this)[NewsViewModel::class.java]
    }
    override fun getStateHolder(): BaseViewModel = presenterLazy.value
    private val pageHelperLazy = lazy {
        RedPacketComponent(requireContext()) // 使用 lazy 来延迟初始化
    }

    override fun initViews() {
        // 初始化并应用手势设置
        getPageHelper().apply {
            // The container has to be attached before loadPageFragment, because the callback
            // attaches its fragment into it.
            attachToContainer(binding.container)
        }
        loadPageFragment()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FrameLayoutBinding {
        return FrameLayoutBinding.inflate(inflater, container, false)
    }

    private fun loadPageFragment() {
        getPresenter().loadData(requireActivity(), StringDecoder2.decode(byteArrayOf(), 102),
            object : SingleConsumer<Result2<Fragment>> {
                override fun accept(result: Result2<Fragment>) {
                    // A result with null data attaches nothing and leaves the container empty.
                    result.data?.let {
                        getPageHelper().attachFragment(it, childFragmentManager)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        getPageHelper().release()
    }

    override fun onResume() {
        super.onResume()
        getPageHelper().applyGestureState()
        // Reapplied on every resume, so the accent colour and the non-dark icons come back
        // whenever this screen returns to the foreground.
        StatusBarUtils.setStatusBarColor2(requireActivity(), ContextCompat.getColor(requireActivity(),
            ColorIds.colorAccent))
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with applyGestureState in onResume, so gestures show only while this fragment is
        // resumed.
        getPageHelper().hideGesture()
    }

    private fun getPresenter(): NewsViewModel = presenterLazy.value
    private fun getPageHelper(): RedPacketComponent = pageHelperLazy.value
}
