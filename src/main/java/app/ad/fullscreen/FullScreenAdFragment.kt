/*
 * Loads one ad into the binding's container and reports its outcome through btnObserver as the
 * codes -1, -2 or -3. onActivityCreated starts a 5000 ms timeout job and then observes the client
 * config LiveData. The config callback cancels that job, then either calls showAd or reports -3
 * and removes the fragment. showAd maps ad statuses to visual changes, reported codes and removal.
 * removeSelf is shared by the timeout, config failure, ad close and ad error paths.
 */
package app.ad.fullscreen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.databinding3.ImageBinding
import app.ads.loader.AdLoader
import app.ads.loader.ClientConfig
import app.clock.util.EventDispatcher
import app.lifecycle.scope.BaseBindingFragment
import com.quanenix.product.app.base.helper.TimeoutCont
import app.lifecycle.ext.removeFromParent
import app.logger.ApiLevel
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.view.ext.background.setBackgroundCompat

/**
 * 全屏广告Fragment
 */
class FullScreenAdFragment : BaseBindingFragment<ImageBinding>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though no keys are read.
         */
        fun newInstance(): FullScreenAdFragment {
            val args = Bundle()
            val fragment = FullScreenAdFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Lazy, so the observer is first built by whichever runs first: showAdOn, the timeout, the
     * config callback or the ad callback.
     */
    private val btnObserver by lazy { BtnInterfaceObserver(this) }

    /**
     * Null until onActivityCreated; kept so the config observer can cancel the pending timeout.
     */
    private var timeoutTask: TimeoutCont.PrepareDrone? = null
    private fun removeSelf() {
        // 尚未附加到FragmentManager时直接跳过
        val fragmentManager: FragmentManager? = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        // allowStateLoss lets the removal go through even after the host's state has been saved,
        // instead of throwing.
        fragmentManager?.commit(allowStateLoss = true) {
            remove(this@FullScreenAdFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.reportError(StringDecoder2.decode(byteArrayOf(), 170))
        // If no config arrives within 5000 ms, reports -3 and removes itself; the job runs in
        // lifecycleScope.
        timeoutTask = TimeoutCont(lifecycleScope).createJob(5000L) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.debug(StringDecoder.decode(byteArrayOf(), 70).toString())
            }
            btnObserver.emitResult(-3)
            removeSelf()
        }
        // Runs after timeoutTask is assigned, so the observer's cancel reaches the job.
        observeAdState()
    }

    private fun observeAdState() {
        ClientConfig.getInstance().configLiveData().observe(viewLifecycleOwner) { idle ->
            timeoutTask?.cancel()
            if (idle.isSuccess()) {
                showAd()
            } else {
                btnObserver.emitResult(-3)
                removeSelf()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ImageBinding {
        return ImageBinding.inflate(inflater, container, false)
    }

    /**
     * Adds this fragment to the host's android.R.id.content through btnObserver.
     */
    fun showAdOn(host: FragmentManager) = btnObserver.showFragmentInContainer(host, android.R.id.content, StringDecoder.decode(byteArrayOf(), 6), this)

    private fun showAd() {
        val id = StringDecoder2.decode(byteArrayOf(), 110)
        AdLoader.getInstance().loadAdIntoView(id, binding.container, viewLifecycleOwner) { idle ->
            if (ApiLevel.isAtLeast(1)) {
                Logger.debug((StringDecoder2.decode(byteArrayOf(), 10) + idle.status).toString())
            }
            // Only click keeps the fragment; close and error remove it, and unlisted statuses are
            // ignored.
            when (idle.status) {
                AdStatus.SHOW_SUCCESS -> {
                    // On a successful show, the container turns white and the placeholder icon is
                    // detached.
                    binding.container.setBackgroundCompat(ColorDrawable(Color.WHITE))
                    binding.iconView.removeFromParent()
                }

                AdStatus.CLICK -> {
                    btnObserver.emitResult(-1)
                }

                AdStatus.CLOSE -> {
                    btnObserver.emitResult(-3)
                    removeSelf()
                }

                AdStatus.ERROR -> {
                    if (ApiLevel.isAtLeast(3)) {
                        Logger.warn(StringDecoder2.decode(byteArrayOf(), 211).toString())
                    }
                    btnObserver.emitResult(-2)
                    removeSelf()
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
