/*
 * Shows a full-screen, undimmed dialog that loads an ad for the key in Params into its progress
 * container through AdLoader. Params travel in the fragment arguments, and the callback is set
 * only by Factory.create. onViewCreated checks the key, and for non-dismissible params whether an
 * ad is cached, then either loads or closes at once. Each ad event is forwarded to the callback.
 * ERROR and CLOSE clear the callback and close the dialog, and onDismiss sends an ERROR event to a
 * callback that is still set.
 */
package ad.launcher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.banner.model.AdEvent
import app.ad.hostimpl.GroupHost
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.crash.Logger
import app.crash.WindowHelper
import app.databinding3.LoadingBinding
import app.kots.KotsActivity
import app.lifecycle3.ResIdsSingle
import app.lottie.holder.LottieAnimationHolder
import app.media.model.SingleConsumer
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.core.content.res.ResourcesCompat

class AdDialogFragment : BtnDialogFragment() {

    /**
     * Cleared to null once a final event has been forwarded, which keeps onDismiss from reporting
     * a second one; it is not restored when the system recreates the fragment.
     */
    private var callback: SingleConsumer<AdEvent<AdSlot2>>? = null
    /**
     * Read lazily from the arguments, so the first access must come after create has set them, or
     * requireArguments throws; the cached object also carries the mutable cancelled flag between
     * methods.
     */
    private val args: Params by lazy { requireArguments().getSerializable(ARGS_KEY) as Params }
    /**
     * Assigned in inflateBinding; bindCloseClick and loadAd read it and would throw if they ran
     * before that.
     */
    private lateinit var binding60: LoadingBinding

    override val backgroundDrawable: Drawable
        get() = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    override fun getTheme(): Int {
        return ResIdsSingle.baseId
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding60 = LoadingBinding.inflate(inflater, group, false)
        // showAd only sets the starting visibility; SHOW_SUCCESS hides the container later
        // whatever its value.
        if (args.showAd) {
            binding60.contentContainer.visibility = View.VISIBLE
        } else {
            binding60.contentContainer.visibility = View.GONE
        }
        return binding60
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero leaves the activity behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // A callback still set here has not received a final event yet, so report an error
        callback?.let {
            // cancelled becomes true only on SHOW_SUCCESS, so the message differs for a dismissal
            // after the ad was shown and one before.
            val message = if (args.cancelled) StringDecoder2.decryptString(byteArrayOf(), 21) else StringDecoder2.decryptString(byteArrayOf(), 41)
            it.accept(AdEvent(AdSlot2(args.key), AdStatus.ERROR, message))
        }
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            WindowHelper.setImmersiveMode(it)
        }

        val key = this.args.key
        val dismissible = this.args.dismissible
        Logger.logError(
            StringDecoder.decryptString(byteArrayOf(), 105),
            StringDecoder2.decryptString(byteArrayOf(), 202) + key + StringDecoder.decryptString(byteArrayOf(), 115) + dismissible
        )
        // An empty key always fails; with dismissible true the ad is loaded without checking the
        // cache, and with false only if hasAd reports a cached ad.
        var success = true
        if (key.isEmpty()) {
            Logger.logError(
                StringDecoder.decryptString(byteArrayOf(), 208),
                StringDecoder2.decryptString(byteArrayOf(), 217)
            )
            success = false
        } else if (!dismissible) {
            // Without a cached ad the dialog is closed and the ad is preloaded for next time
            if (!AdLoader.getDefaultInstance().hasAd(key)) {
                Logger.logError(
                    StringDecoder2.decryptString(byteArrayOf(), 116),
                    StringDecoder.decryptString(byteArrayOf(), 97)
                )
                AdLoader.getDefaultInstance().preloadAd(key)
                success = false
            }
        }

        if (success) {
            loadAd(key)
        } else {
            // dismissAllowingStateLoss lets this close run even after the activity has saved its
            // state.
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    data class Params(
        val key: String,
        val dismissible: Boolean,
        val showClose: Boolean,
        val showAd: Boolean,
    ) : java.io.Serializable {
        var cancelled: Boolean = false
        var label: String? = null
        var extra: String? = null
    }

    private fun bindCloseClick() {
        // Installed only after SHOW_SUCCESS; when showClose is false a click is just logged and
        // the dialog stays open.
        binding60.divider.setOnClickListener {
            Logger.logError(StringDecoder.decryptString(byteArrayOf(), 126), StringDecoder2.decryptString(byteArrayOf(), 78))
            if (args.showClose) {
                dispatchResult(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun loadAd(key: String) {
        // The first lambda gets an object whose owner it sets and to which it may add an extra;
        // the second receives every ad event.
        AdLoader.getDefaultInstance().loadAdWithFallback(key,
            GroupHost(binding60.progressContainer),
            this,
            {
                it.owner = LottieAnimationHolder()
                val label = args.label
                val extra = args.extra
                // Both values must be non-empty; a label with no extra, or the reverse, adds
                // nothing.
                if (!label.isNullOrEmpty() && !extra.isNullOrEmpty()) {
                    it.putExtra(label, extra)
                }
            },
            { adEvent ->
                Logger.logError(
                    StringDecoder.decryptString(byteArrayOf(), 60),
                    app.text.strings.StringDecoder.decodeText260() + StringDecoder.decryptString(byteArrayOf(), 132) + adEvent
                )
                val activity = activity
                // The event is not forwarded here and the callback stays set, so the dismissal
                // that follows reports an ERROR through onDismiss instead.
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    dismissAllowingStateLoss()
                    return@loadAdWithFallback
                }
                // Forwarded before the status switch, so the callback also receives the ERROR or
                // CLOSE event that then clears it.
                this.callback?.accept(adEvent)

                when (adEvent.status) {
                    AdStatus.SHOW_SUCCESS -> {
                        binding60.contentContainer.visibility = View.GONE
                        // Makes the dismissal message in onDismiss the one for an ad that was
                        // shown.
                        args.cancelled = true
                        bindCloseClick()
                    }
                    AdStatus.CLICK -> {
                        if (activity is KotsActivity) {
                            // Called only when the host is a KotsActivity; other activities are
                            // left as they are.
                            activity.setCancelable(false)
                        }
                    }
                    AdStatus.ERROR, AdStatus.CLOSE -> {
                        // Cleared before dismissing so onDismiss does not send an extra ERROR for
                        // an event already delivered.
                        callback = null
                        dismissAllowingStateLoss()
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Together with the width and gravity below, this makes the dialog span the whole window,
     * anchored at the top centre.
     */
    override val layoutHeight: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override val gravity: Int
        get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    companion object Factory {
        private const val ARGS_KEY = "args"

        init {
            StringDecoder2.decryptString(byteArrayOf(), 163)
        }

        /**
         * Sets callback directly on the new instance, so a fragment built any other way forwards
         * no events.
         */
        fun create(params: Params, callback: SingleConsumer<AdEvent<AdSlot2>>): AdDialogFragment {
            val fragment = AdDialogFragment()
            // The params go into the arguments, so a fragment that the system recreates keeps
            // them; the callback can't go there and is not restored.
            fragment.arguments = Bundle().apply { putSerializable(ARGS_KEY, params) }
            fragment.callback = callback
            return fragment
        }
    }
}
