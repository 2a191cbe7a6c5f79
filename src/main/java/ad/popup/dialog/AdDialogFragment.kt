/*
 * Shows one ad slot in a transparent, content-width dialog. The slot id and an optional extra
 * event name travel in the arguments. Once the view exists, a missing ad starts a preload and
 * closes the dialog at once. Otherwise AdController renders into the binding's container, and its
 * status callback drives the dialog: an error or close dismisses it, a successful show reports
 * events and notifies StartupTasks, and a click notifies StartupTasks. Each view teardown
 * dispatches result -1.
 */
package ad.popup.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.view.holder.BindingViewHolder
import app.ads.loader.AdLoader
import app.clock.util.RouteCore
import app.databinding.cashprogress.AdBinding
import app.logger.Logger
import app.startup.tasks.StartupTasks
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor

/**
 * 广告弹窗
 *
 * @param slotId 广告位id
 * @param text 展示成功后需要上传的特殊打点
 */
class AdDialogFragment() : BtnDialogFragment() {
    /** The slot id and text go into the arguments, so a dialog that the system recreates keeps them. */
    constructor(slotId: String, text: String) : this() {
        arguments = Bundle().apply { putString(ARG_SLOT_ID, slotId); putString(ARG_TEXT, text) }
    }

    /**
     * If the fragment was built without arguments, this yields an empty string rather than null.
     */
    private val slotId: String get() = arguments?.getString(ARG_SLOT_ID).orEmpty()
    /**
     * An empty value, the default from create, skips the extra report on a successful show.
     */
    private val text: String get() = arguments?.getString(ARG_TEXT).orEmpty()

    companion object {
        private const val ARG_SLOT_ID = "slotId"
        private const val ARG_TEXT = "text"

        init {
            StringDecoder.decode(byteArrayOf(), 193)
        }

        fun create(slotId: String, text: String = "") = AdDialogFragment(slotId, text)
    }

    /**
     * Set only in inflateBinding, so reading it before the view is inflated throws.
     */
    lateinit var binding: AdBinding

    override fun getDialogWidth() = LinearLayout.LayoutParams.WRAP_CONTENT

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        // Passing false leaves the inflated root unattached, so the caller adds it to the
        // container.
        return AdBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onDestroyView() {
        // This runs before super on every teardown, whether the dialog closed because no ad was
        // found, the ad closed or failed, or the user dismissed it.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!AdLoader.getDefaultInstance().hasAd(slotId)) {
            AdLoader.getDefaultInstance().preloadAd(slotId)
            // Dismissing with state loss allowed avoids an exception if the state is already
            // saved.
            dismissAllowingStateLoss()
            return
        }
        AdController.showAdInContainer(slotId, binding.adContainer, viewLifecycleOwner, BindingViewHolder()) {
            Logger.getTaggedLogger(StringDecryptor.decrypt(byteArrayOf(), 4))
                .info(StringDecoder.decode(byteArrayOf(), 110) + it)
            when (it) {
                AdStatus.ERROR -> {
                    dismissAllowingStateLoss()
                }
                AdStatus.SHOW_SUCCESS -> {
                    RouteCore.EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 169))
                    if (text.isNotEmpty()) RouteCore.EventDispatcher.reportError(text)
                    StartupTasks.onAdShown()
                }
                AdStatus.CLICK -> {
                    StartupTasks.onAdClicked()
                }
                AdStatus.CLOSE -> {
                    dismissAllowingStateLoss()
                }
                else -> {

                }
            }
        }
    }
}
