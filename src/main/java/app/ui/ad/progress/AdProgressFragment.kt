/*
 * Shows a progress screen with an animation, a percentage label, a shimmering title, a loaded ad
 * and a close menu. initViews loads the animation composition. onActivityCreated then wires the
 * close button, binds the activity-scoped TimeWidget, observes DataLoadManager.progressData, ties
 * the shimmer to the view lifecycle and loads the ad. Each positive progress level updates the
 * label and moves the animation to a frame scaled from that level. The close button toggles an
 * anchored popup whose exit item opens a confirmation dialog that can finish the host activity.
 */
package app.ui.ad.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.max
import app.R
import app.ad.banner.model.AdEvent
import app.ad.hostimpl.GroupHost
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.media.model.SingleConsumer
import app.clock.widget.TimeWidget
import app.common.anim.AnimationLoader
import app.common.anim.AnimationRequest
import app.common.config.ModuleConfig
import app.common.stat.StatLogger
import app.data.progress.DataLoadManager
import app.data.progress.ProgressData
import app.databinding.layout.HeaderBaseBinding
import com.romainpiel.shimmer.Shimmer
import app.kots.KotsActivity
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.LifecycleBinder
import app.lifecycle.scope.BaseActivity
import app.clock.util.EventDispatcher
import app.toast.resume.tip
import app.ads.reward.dialog.FeatureSwitch
import app.ui.ad.widget.popup.AnchoredPopup
import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import app.lifecycle.scope.BaseBindingFragment as ScopeFragment

class AdProgressFragment : ScopeFragment<HeaderBaseBinding>() {

    /**
     * Emptied by clearViewCache when the view is destroyed; the ?. call does nothing while it is
     * null.
     */
    private var cache: HashMap<Any, Any>? = null

    /**
     * Created on first access with the activity as owner, so fragments in the same activity share
     * one instance; that access needs the fragment attached, since requireActivity throws
     * otherwise.
     */
    val viewModel: TimeWidget by lazy {
        ViewModelProvider(requireActivity()).get(TimeWidget::class.java)
    }

    /**
     * Loads the ad for the configured position into flAdContainer through a GroupHost.
     */
    private fun initAdSlot() {
        val adLoader = AdLoader.getInstance()
        val position = ModuleConfig.adPosition()
        val adContainer = binding.flAdContainer
        // the two trailing parameters before the callback keep their defaults
        adLoader.loadAd(
            position,
            GroupHost(adContainer),
            this,
            PromoViewHolder(),
            callback = object : SingleConsumer<AdEvent<AdSlot2>> {
                // A successful show tracks the configured show event. A click tracks an event and,
                // only when the host is a KotsActivity, calls setCancelable(false) on it. All
                // other statuses are ignored.
                override fun accept(result: AdEvent<AdSlot2>) {
                    when (result.status) {
                        AdStatus.SHOW_SUCCESS -> EventDispatcher.track(ModuleConfig.adShowEvent())
                        AdStatus.CLICK -> {
                            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 161))
                            val activity = activity
                            if (activity is KotsActivity) {
                                activity.setCancelable(false)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    override fun initViews() {
        super.initViews()
        val request = AnimationRequest(ModuleConfig.animationAsset(), "")
        val source = AnimationLoader(request).load(this)
        // Only onNext is handled: each emitted composition is set on the animation view.
        source.subscribeBy(onNext = { composition ->
            binding.animationView.setComposition(composition)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 168))

        val imgClose = binding.imgClose
        // Posting queues the setup on the view's message queue, so it runs after the current pass
        // rather than inside onActivityCreated.
        imgClose.post {
            setupCloseButton(imgClose)
        }

        binding.viewModel = viewModel
        observeProgressData()

        val textAnimator = Shimmer()
        textAnimator.setDuration(2800L)

        // The shimmer follows the view lifecycle: it starts on the view's onStop and is cancelled
        // on its onDestroy.
        val lifecycle = viewLifecycleOwner.lifecycle
        LifecycleBinder.bind(lifecycle, object : FullLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                textAnimator.start(binding.tvTitleShakeView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                textAnimator.cancel()
            }
        })

        initAdSlot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated, which comes before onActivityCreated, so the title is set before
        // the shimmer is bound.
        binding.tvTitleShakeView.text = TextDecoder.decode(byteArrayOf(), 133)
    }

    private fun setupCloseButton(view: ImageView) {
        // Stops when the fragment is detached, because requireContext would throw.
        if (context == null) return
        val popup = AnchoredPopup.create()
        popup.setOutsideDismissEnabled(false)
        popup.setContentView(requireContext(), R.layout.popup_exit_menu)
        popup.setDimBackground(true)
        popup.setOnViewListener { contentView, popupWindow ->
            contentView.findViewById<View>(R.id.tv_exit)?.setOnClickListener {
                StatLogger.log(StringDecoder.decode(byteArrayOf(), 197), ModuleConfig.exitClickValue())
                popupWindow.dismiss()
                showExitConfirmationDialog()
            }
        }
        popup.setOnDismissListener {
            StatLogger.log(StringDecoder.decode(byteArrayOf(), 211), ModuleConfig.menuDismissValue())
            // the anchor stays disabled while the popup is open
            view.postDelayed({ view.isEnabled = true }, 200L)
        }
        popup.build()
        // Toggles the popup. When it is hidden, a click logs, shows the popup at the anchor with
        // offsets 2 and 0, and disables the anchor. When it is showing, a click logs and dismisses
        // it.
        view.setOnClickListener {
            if (!popup.isShowing) {
                StatLogger.log(TextDecoder.decode(byteArrayOf(), 203), ModuleConfig.menuShowValue())
                popup.showAtAnchorView(view, 2, 0)
                view.isEnabled = false
            } else {
                StatLogger.log(StringDecoder.decode(byteArrayOf(), 69), ModuleConfig.menuHideValue())
                popup.dismiss()
            }
        }
    }

    /** -------------------- Progress Data -------------------- **/

    private fun observeProgressData() {
        DataLoadManager.progressData.observe(
            viewLifecycleOwner,
            Observer<ProgressData> { progress ->
                val value = progress.level
                // A level of zero or less leaves both views unchanged. The frame is level * 58 /
                // 100 in integer math, floored at 1. For example, 50 gives 29, 100 gives 58, and 1
                // gives 0, which is raised to 1.
                if (value > 0) {
                    binding.progressPercent.text = "$value%"
                    binding.progressPercent.visibility = View.VISIBLE
                    binding.animationView.setFrame(max(value * 58 / 100, 1))
                    binding.animationView.visibility = View.VISIBLE
                }
            }
        )
    }

    /** -------------------- Exit Dialog -------------------- **/

    private fun showExitConfirmationDialog() {
        // Built with a fresh context on each exit click, using the Dialog_Secondary style.
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.Dialog_Secondary
        )
        dialog.setTitle(StringDecoder.decode(byteArrayOf(), 178))
        dialog.setMessage(StringDecoder.decode(byteArrayOf(), 35))

        // Confirming sets FeatureSwitch.enabled to false and shows a tip. Only when the host is a
        // BaseActivity does it then finish the activity, with overridePendingTransition(0, 0) so
        // the close has no transition animation.
        dialog.setPositiveButton(TextDecoder.decode(byteArrayOf(), 147)) { di, _ ->
            FeatureSwitch.enabled = false
            tip(TextDecoder.decode(byteArrayOf(), 198))
            val activity = activity
            if (activity is BaseActivity) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        dialog.setNegativeButton(StringDecoder.decode(byteArrayOf(), 10)) { di, _ ->
            // cancel
        }
        dialog.show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HeaderBaseBinding {
        // The container supplies layout parameters, but attachToParent is false, so the fragment
        // machinery adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_shake_view, container, false)
    }

    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view.
        clearViewCache()
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized; the decoded result is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 159)
        }

        fun newInstance(): AdProgressFragment {
            return AdProgressFragment()
        }
    }
}
