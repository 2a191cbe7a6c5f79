/*
 * Shows a two-button prompt whose texts come from the activity-scoped ItemViewModel, and places a
 * finger guide over the primary button once that button has a layout. On every view resume,
 * bindData fills the subtitle, badge, caption and buttons, picking a styled subtitle by the
 * state's index, and then setupClickListeners wires both buttons. A click passes 1 or 2 to the
 * callback given to newInstance, which fires at most once, and then broadcasts a click event built
 * from a copy of the view model's extras. onDestroyView passes the guide view to
 * fingerHelper.detachFromParent.
 */
package ui.fingerprint

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.ItemViewModel
import app.ad.enums.Battery
import app.clock.util.EventDispatcher
import app.databinding.layout.AdButtonsBinding
import app.lifecycle.scope.BaseBindingFragment
import app.media.model.ThreeArgConsumer
import app.stats.event.EventKeys
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.scenes.utils.FingerHelper

/**
 * Fragment showing a prompt with two buttons and a finger guide over the primary button
 */
class FingerprintFragment : BaseBindingFragment<AdButtonsBinding>() {
    companion object {
        /**
         * Creates a new instance that reports button clicks to [callback]
         */
        fun newInstance(callback: ThreeArgConsumer<Fragment, Boolean, Int>): FingerprintFragment {
            return FingerprintFragment().apply {
                this.callback = callback
            }
        }

        init {
            StringDecoder.decryptString(byteArrayOf(), 168)
        }
    }

    /**
     * ViewModel for component communication
     */
    private val itemViewModel: ItemViewModel by lazy {
        ViewModelProvider(requireActivity())[ItemViewModel::class.java]
    }

    /**
     * Built on first use, which is the guide step in bindData.
     */
    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            StringDecoder2.decryptString(byteArrayOf(), 181),
            StringDecoder2.decryptString(byteArrayOf(), 14), true, this@FingerprintFragment
        )
    }

    /**
     * The guide view returned by showOverView; it stays null until the button is laid out while
     * the fragment is visible.
     */
    private var anchorView: View? = null

    /**
     * Set once by newInstance and cleared by notifyCallback after the first click.
     */
    private var callback: ThreeArgConsumer<Fragment, Boolean, Int>? = null
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AdButtonsBinding {
        return AdButtonsBinding.inflate(inflater, parent, false)
    }

    /**
     * Both steps run on every resume, so the texts follow the current state; setOnClickListener
     * replaces the listeners set on an earlier resume.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        bindData()
        setupClickListeners()
    }

    /**
     * Binds data from ViewModel to UI components
     */
    private fun bindData() {
        // The index picks the subtitle style: 17 appends a percentage, 23 wraps the text with a
        // prefix and suffix, and any other value shows the text plain.
        val type = itemViewModel.callback.state.index
        val subtitleText = itemViewModel.callback.state.text

        if (type == 17) {
            setPercentText(subtitleText)
        } else if (type == 23) {
            setAmountText(subtitleText)
        } else {
            binding.subtitle.setText(subtitleText)
        }

        binding.badge.setImageResource(itemViewModel.callback.getSceneType())
        binding.caption.setText(itemViewModel.callback.state.title)
        binding.primaryButton.setText(itemViewModel.callback.state.button)

        val subText = itemViewModel.callback.state.extra
        // TextUtils.isEmpty is true for both null and "", and either one hides the secondary
        // button.
        if (TextUtils.isEmpty(subText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = subText
        }

        // Show the finger guide once the primary button has been laid out
        val primaryButton = binding.primaryButton
        // A laid-out button with no pending layout already has its final bounds, so the guide can
        // be placed now; otherwise this waits for the next layout pass.
        if (ViewCompat.isLaidOut(primaryButton) && !primaryButton.isLayoutRequested) {
            // The guide is shown only while the fragment is visible.
            if (isVisible) {
                anchorView = fingerHelper.showOverView(
                    binding.root,
                    binding.primaryButton,
                    boxWidth = 130f,
                )
            }
        } else {
            primaryButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run once, so later layout passes do not
                    // add more guides.
                    view.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        anchorView = fingerHelper.showOverView(
                            binding.root,
                            binding.primaryButton,
                            boxWidth = 130f,
                        )
                    }
                }
            })
        }
    }

    /**
     * Shows the subtitle after a prefix and colors parts of both
     */
    private fun setAmountText(subtitleText: CharSequence) {
        // The result is prefix + subtitle + suffix. The spans below need a prefix of at least 3
        // chars and a non-empty suffix, or setSpan throws.
        val prefix = StringDecoder2.decryptString(byteArrayOf(), 207)
        val suffix = subtitleText.toString() + StringDecoder2.decryptString(byteArrayOf(), 244)
        val span = SpannableString(prefix + suffix)
        // Colors indexes 1 and 2 of the combined text, which lie inside the prefix.
        span.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        184
                    )
                )
            ), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // With a 4-char prefix and subtitle "50", this covers indexes 4 to 6: "50" and the first
        // suffix char.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 62))),
            prefix.length,
            prefix.length + subtitleText.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.subtitle.setText(span)
    }

    /**
     * Sets up click listeners for primary and secondary buttons
     */
    private fun setupClickListeners() {
        // Reports 1, confirms through the view model, then broadcasts. toMutableMap copies the
        // map, so the added entry leaves itemViewModel.extras unchanged.
        binding.primaryButton.setOnClickListener {
            notifyCallback(1)
            confirm()
            val extras = itemViewModel.extras.toMutableMap()
            extras[StringDecoder.decryptString(byteArrayOf(), 121)] =
                StringDecoder.decryptString(byteArrayOf(), 64)
            EventDispatcher.broadcast(
                EventKeys.clickEvent(),
                extras
            )
        }

        // Reports 2 and broadcasts the same way with its own entry.
        binding.secondaryButton.setOnClickListener {
            notifyCallback(2)
            cancel()
            val extras = itemViewModel.extras.toMutableMap()
            extras[StringDecoder.decryptString(byteArrayOf(), 89)] =
                StringDecoder.decryptString(byteArrayOf(), 176)
            EventDispatcher.broadcast(
                EventKeys.clickEvent(),
                extras
            )
        }
    }

    private fun confirm() {
        itemViewModel.callback.confirm()
    }


    private fun cancel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // anchorView is still null here if the guide was never shown.
        fingerHelper.detachFromParent(anchorView)
    }

    /**
     * Appends the current percentage to the subtitle and colors it
     */
    private fun setPercentText(subtitleText: CharSequence) {
        // A battery level of 42 gives "42%".
        val percent = "${Battery.state.level}%"
        val span = SpannableString(subtitleText.toString() + percent)
        // The span runs from the end of the subtitle to the end of the text, so only the
        // percentage is colored: for "Level " (6 chars) plus "42%", indexes 6 to 9.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 255))),
            subtitleText.length,
            (subtitleText.toString() + percent).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitle.setText(span)
    }

    /**
     * Notifies callback once and clears the reference
     */
    private fun notifyCallback(result: Int) {
        // Passes this fragment, true and the button code; clearing the reference afterwards stops
        // later clicks from calling it again.
        callback?.acceptTriple(this, true, result)
        callback = null
    }
}
