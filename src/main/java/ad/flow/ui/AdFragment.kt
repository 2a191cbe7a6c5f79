/*
 * Shows two ads side by side and closes the host activity when the main ad is done. After the view
 * exists, the main ad is loaded into the right container under placementId and a second ad into
 * the left container under sceneName. Then the close image is wired. Each load callback logs its
 * event and forwards the status: the main ad's goes to onShowCallback and the second ad's to
 * onCloseCallback. A CLICK, ERROR or CLOSE from the main ad, or a tap on the close image, finishes
 * the activity.
 */
package ad.flow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.banner.model.AdEvent
import app.ad.click.setDebouncedClickAction
import app.ad.hostimpl.HostFactory
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.databinding.layout.SplitContainerBinding
import app.lifecycle.scope.BaseBindingFragment
import app.lottie.holder.InflatedViewHolder
import app.media.model.SingleConsumer
import app.proxy.callback.launcher.ProxyLauncher
import app.resources.PrimaryResIds
import app.text.strings.StringDecoder
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdFragment : BaseBindingFragment<SplitContainerBinding>() {
    /**
     * Read from the arguments on every access. A missing Bundle or key gives an empty string, not
     * null.
     */
    private val placementId: String get() = arguments?.getString(ARG_PLACEMENT_ID).orEmpty()
    private val sceneName: String get() = arguments?.getString(ARG_SCENE_NAME).orEmpty()
    /**
     * The no-op defaults let a fragment built without Factory, for example one the system
     * recreates, forward statuses without a null check.
     */
    private var onShowCallback: SingleConsumer<AdStatus> = NoOpStatusConsumerA
    private var onCloseCallback: SingleConsumer<AdStatus> = NoOpStatusConsumerB

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SplitContainerBinding = SplitContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads and the click binding use binding, so they run here after the view is
        // inflated. The loads receive viewLifecycleOwner rather than the fragment.
        setupAds()
        bindCloseButton()
    }

    /**
     * If the fragment has no activity, nothing happens.
     */
    private fun finishActivity() {
        activity?.finish()
    }

    private fun requestAd() {
        AdLoader.getInstance().loadAd(
            placementId = placementId,
            container = HostFactory.forGroup(binding.rightContainer),
            lifecycleOwner = viewLifecycleOwner,
            viewHolder = InflatedViewHolder(),
            callback = object : SingleConsumer<AdEvent<AdSlot2>> {
                override fun accept(event: AdEvent<AdSlot2>?) {
                    ProxyLauncher.getFlow().log(
                        StringDecoder2.decryptString(
                            byteArrayOf(), 233
                        ) + StringDecoder
                            .decodeText131() + ":" + event
                    )
                    // The consumer sees every status before the fragment decides whether to
                    // finish. That includes null when the event itself is null.
                    onShowCallback.accept(event?.status)
                    // CLICK and ERROR/CLOSE lead to the same finish. SHOW_SUCCESS and any other
                    // status keep the screen open.
                    when (event?.status) {
                        AdStatus.CLICK -> {
                            finishActivity()
                        }

                        AdStatus.ERROR, AdStatus.CLOSE -> {
                            finishActivity()
                        }

                        else -> {
                        }
                    }
                }
            }
        )
    }

    private fun requestBackgroundAd() {
        // This load takes sceneName as its placement and passes no viewHolder.
        AdLoader.getInstance().loadAd(
            placementId = sceneName,
            container = HostFactory.forGroup(binding.leftContainer),
            lifecycleOwner = viewLifecycleOwner,
            callback = object : SingleConsumer<AdEvent<AdSlot2>> {
                override fun accept(event: AdEvent<AdSlot2>?) {
                    ProxyLauncher.getFlow().log(
                        StringDecoder2.decryptString(
                            byteArrayOf(), 174
                        ) + event
                    )
                    onCloseCallback.accept(event?.status)
                    when (event?.status) {
                        // Only a successful show changes this ad's container background. No status
                        // from this ad finishes the activity.
                        AdStatus.SHOW_SUCCESS -> {
                            binding.leftContainer.setBackgroundResource(PrimaryResIds.primaryId)
                        }

                        else -> {
                        }
                    }
                }
            }
        )
    }

    private fun bindCloseButton() {
        binding.image.setDebouncedClickAction { view: View ->
            onShowCallback.accept(AdStatus.CLOSE)
            finishActivity()
        }
    }

    private fun setupAds() {
        requestAd()
        requestBackgroundAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Factory {
        fun newInstance(
            placementId: String,
            sceneName: String,
            onShow: SingleConsumer<AdStatus>,
            onClose: SingleConsumer<AdStatus>
        ): AdFragment {
            // The ids go into the arguments, so a fragment that the system recreates keeps them;
            // the callbacks can't go there and are not restored.
            val args = Bundle()
            args.putString(ARG_PLACEMENT_ID, placementId)
            args.putString(ARG_SCENE_NAME, sceneName)
            val fragment = AdFragment()
            fragment.setArguments(args)
            fragment.onShowCallback = onShow
            fragment.onCloseCallback = onClose
            return fragment
        }
    }

    object NoOpStatusConsumerB : SingleConsumer<AdStatus> {
        override fun accept(status: AdStatus?) {
            // no-op
        }
    }

    object NoOpStatusConsumerA : SingleConsumer<AdStatus> {
        override fun accept(status: AdStatus?) {
            // no-op
        }
    }

    companion object {
        private const val ARG_PLACEMENT_ID = "placementId"
        private const val ARG_SCENE_NAME = "sceneName"

        @JvmField
        val FACTORY: Factory = Factory()

        init {
            // Result unused; runs once when the class is loaded
            StringCipher.decrypt(byteArrayOf(), 60)
        }
    }
}
