/*
 * Shows a countdown dialog page whose description holds twice the integer passed to newInstance,
 * and hands its frame layout to AdController for display. newInstance stores the value under
 * argKey, inflateBinding sets binding50, and only then does onActivityCreated read the value and
 * wire the views, so binding50 must be assigned first.
 */
package app.reward.dialog4

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

import ad.popup.dialog.AdController
import app.ad.dialog.base.AbstractBindingFragment
import app.databinding.layout4.PageEntity as CountdownDialogBinding
import app.dialog.ui.DialogHelper
import app.lottie.overlay.SpanStyler
import app.util.crypto2.StringDecoder

class AdDialogFragment : AbstractBindingFragment<Int>() {
    private lateinit var binding50: CountdownDialogBinding
    private var cancelable = true

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * Returns the cancelable flag, which starts as true.
     */
    override fun shouldShowAd(): Boolean {
        return cancelable
    }

    public override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        // Passing false leaves attaching the view to the fragment framework.
        binding50 = CountdownDialogBinding.inflate(inflater, container, false)
        return binding50
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.configureDialog(
            this
        )
        val arguments = arguments
        // A missing bundle or key gives 0, so the text starts with "0". For example, time 5 shows
        // "10" followed by the decoded suffix.
        val doubleTime = (arguments?.getInt(argKey) ?: 0).times(2)
        binding50.descriptionView.text =
            SpanStyler.instance.sizeMatches(
                doubleTime.toString() + StringDecoder.decryptString(ByteArray(0), 164),
                arrayOf(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        // Allowing state loss lets the dialog close even after its state is saved, without an
        // IllegalStateException.
        binding50.buttonView.setOnClickListener { v: View? -> this@AdDialogFragment.dismissAllowingStateLoss() }
        binding50.countDownView.setOnClickListener { v: View? -> this@AdDialogFragment.dismissAllowingStateLoss() }
        AdController.showAdInContainer(
            StringDecoder.decryptString(ByteArray(0), 72),
            binding50.frameLayout, this,
            AdController.createAdConfig()
        ) { }
    }

    override fun onDestroyView() {
        // Stopped before super so the countdown does not keep running after its view is gone.
        binding50.countDownView.stopCountdown()
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is used for writing in newInstance and reading in onActivityCreated.
         */
        val argKey: String = StringDecoder.decryptString(ByteArray(0), 163)

        init {
            // decoded once at class load; the result is not used
            StringDecoder.decryptString(ByteArray(0), 34)
        }

        fun newInstance(time: Int): AdDialogFragment {
            val args = Bundle()
            args.putInt(argKey, time)
            val fragment = AdDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
