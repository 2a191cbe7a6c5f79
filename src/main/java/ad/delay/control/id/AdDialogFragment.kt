/*
 * Shows a loading overlay whose title and message come from a view model shared with the host
 * activity, plays an animation, and reports its own dismissal after a configured delay. Each time
 * the view resumes, it writes a cache entry under the config's key, starts the timer and
 * animation, then fills the texts. When the timer ends, the callback given to newInstance runs
 * once and is then cleared.
 */
package ad.delay.control.id

import ad.delay.control.ItemViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.store3.CacheFacade
import app.databinding.layout.LoadingOverlayBinding
import app.lifecycle.runtime.RuntimeInit
import app.lifecycle.scope.BaseBindingFragment
import app.media.model.TwoArgConsumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDialogFragment : BaseBindingFragment<LoadingOverlayBinding>() {

      /**
       * Set only by newInstance; nulled after firing so it runs at most once.
       */
      private var dismissCallback: TwoArgConsumer<Fragment, Boolean>? = null

    /**
     * Activity-scoped, so requireActivity throws if first read while detached.
     */
    private val viewModel: ItemViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
    }

    companion object {

        init {
            RuntimeInit.onClassInit()
        }

        fun newInstance(callback: TwoArgConsumer<Fragment, Boolean>): AdDialogFragment {
            return AdDialogFragment().apply {
                dismissCallback = callback
            }
        }
    }

        private fun notifyDismissed() {
        // Always reports true as the second argument.
        dismissCallback?.accept(this, true)
        dismissCallback = null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingOverlayBinding {
        return LoadingOverlayBinding.inflate(inflater, container, false)
    }

    override fun onViewResumed() {
        super.onViewResumed()

        startAutoDismiss()
        bindResultTexts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
                clearViewCache()
    }

    
    private fun startAutoDismiss() {
        CacheFacade.putEntries(
            viewModel.config.cacheKey,
            mapOf(StringDecoder2.decryptString(byteArrayOf(), 176) to StringDecoder.decryptString(byteArrayOf(), 32))
        )

        // Dismisses the popup after the configured number of seconds
                viewScope.launch {
            // Seconds become milliseconds: 5 gives a 5000 ms wait.
            delay(viewModel.config.delaySeconds * 1000L)
            notifyDismissed()
        }

                startLottieAnimation()
    }

       private fun bindResultTexts() {

        val item = viewModel.item.content
        binding.messageText.text = item.subtitle
        binding.titleText.text = item.title
    }

    private fun startLottieAnimation() {
        binding.loadingAnimation.apply {
            // The image folder is set before loading the animation so its image references
            // resolve.
            setImageAssetsFolder(StringDecoder2.decryptString(byteArrayOf(), 163))
            setAnimation(StringDecoder2.decryptString(byteArrayOf(), 21))
            playAnimation()
        }
    }
}
