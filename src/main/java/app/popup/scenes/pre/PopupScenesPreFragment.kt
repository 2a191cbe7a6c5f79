/*
 * Shows a timed popup whose icon, title, subtitle and button text come from an activity-scoped
 * ItemViewModel, and reports its end through a callback given to newInstance. When the view
 * resumes, content is bound, a pointer overlay is placed over the button once the button has a
 * layout, and a countdown starts. A button click, which first writes a cache entry, or the end of
 * the countdown calls notifyDismissed. The overlay is detached when the view is destroyed.
 */
package app.popup.scenes.pre

import ad.delay.control.ItemViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.store3.CacheFacade
import app.databinding.layout.HostBinding
import app.lifecycle.scope.BaseBindingFragment
import app.media.model.TwoArgConsumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesPreFragment : BaseBindingFragment<HostBinding>() {

    companion object {
        init {
            // 类加载时触发一次解码
            StringDecoder2.decrypt(byteArrayOf(), 83)
        }

        /**
         * dismissCallback is private and set only here, so instances built any other way never
         * report dismissal.
         */
        fun newInstance(callback: TwoArgConsumer<Fragment, Boolean>): PopupScenesPreFragment {
            return PopupScenesPreFragment().apply {
                dismissCallback = callback
            }
        }
    }

    /**
     * Scoped to the activity, so item and config are the ones the host activity holds, shared with
     * anything else using that activity's provider.
     */
    private val viewModel: ItemViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
    }

    /**
     * Holds the overlay returned by showOverView so onDestroyView can detach it; stays null if the
     * overlay was never shown.
     */
    private var anchorView: View? = null

    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            StringDecoder.decrypt(byteArrayOf(), 159),
            StringDecoder.decrypt(byteArrayOf(), 163),
            true,
            this
        )
    }

    private var dismissCallback: TwoArgConsumer<Fragment, Boolean>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HostBinding {
        return HostBinding.inflate(inflater, container, false)
    }

    /**
     * Clearing the callback after the call makes the report one-shot: if a click comes first, the
     * timer's later call finds null and does nothing.
     */
    fun notifyDismissed(shouldDismiss: Boolean) {
        dismissCallback?.accept(this, shouldDismiss)
        dismissCallback = null
    }

    override fun onViewResumed() {
        super.onViewResumed()

        // 绑定数据
        bindPopupContent()

        bindCloseButton()

        // 等待配置的秒数后，自动结束当前弹窗
        viewScope.launch {
            // Seconds become milliseconds, e.g. a delaySeconds of 5 waits 5000 ms before
            // reporting.
            delay(viewModel.config.delaySeconds * 1000L)
            notifyDismissed(viewModel.item.content.shouldDismiss)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理指针视图
        fingerHelper.detachFromParent(anchorView)
        clearViewCache()
    }

    fun bindPopupContent(){
        binding.imageView.setImageResource(viewModel.item.iconRes)
        binding.subtitleText.text = viewModel.item.content.subtitle
        binding.titleText.text = viewModel.item.content.title
        binding.button.text = viewModel.item.content.buttonText

        // 确保按钮完成布局后再定位指针
        if (ViewCompat.isLaidOut(binding.button) && !binding.button.isLayoutRequested) {
            if (isVisible) {
                // 在容器中添加指向按钮的指针视图
                anchorView = fingerHelper.showOverView(
                    binding.rootLayout,
                    binding.button,
                    boxWidth = 130f
                )
            }
        } else {
            // 如果布局还未完成，等待布局完成后再定位
            binding.button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first layout pass so the overlay is added once, not again on
                    // every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    // 检查Fragment是否仍然可见
                    if (isVisible) {
                        // 在容器中添加指向按钮的指针视图
                        anchorView = fingerHelper.showOverView(
                            binding.rootLayout,
                            binding.button,
                            boxWidth = 130f
                        )
                    }
                }
            })
        }
    }

    fun bindCloseButton(){
        // The cache entry is written before notifying, so it is stored even if the callback
        // removes the fragment.
        binding.button.setOnClickListener {
            // 将点击信息写入缓存
            CacheFacade.putEntries(
                viewModel.config.cacheKey,
                mapOf(StringDecoder2.decrypt(byteArrayOf(), 142) to StringDecoder2.decrypt(byteArrayOf(), 107))
            )
            
            notifyDismissed(viewModel.item.content.shouldDismiss)
        }
    }
}
