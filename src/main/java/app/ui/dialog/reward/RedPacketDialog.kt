/*
 * Shows a red packet prompt with a fixed line of styled text and two tappable images. newInstance
 * stores a gold amount as an Int, and inflateBinding sets the lateinit binding that
 * onActivityCreated reads. Tapping imageOne sends -1 to the observer and closes the dialog.
 * Tapping imageTwo only closes it.
 */
package app.ui.dialog.reward

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog.base.AbstractBindingFragment
import app.lottie.overlay.SpanStyler
import app.ui.binding.layout.TripleImageBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class RedPacketDialog : AbstractBindingFragment<Int>() {

    private lateinit var binding: TripleImageBinding
    private val cancelable: Boolean = false

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    companion object Factory {
        fun newInstance(gold: Int): RedPacketDialog {
            val args = Bundle().apply {
                // getInt reads this key back in onActivityCreated; if the arguments are missing,
                // the safe call gives null.
                putInt("param_gold", gold)
            }
            return RedPacketDialog().apply {
                arguments = args
            }
        }
    }

    private var cache: HashMap<*, *>? = null

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun shouldShowAd(): Boolean {
        return cancelable
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = TripleImageBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val gold = arguments?.getInt("param_gold")
        // This path sends no result, so the observer from createObserver gets nothing when the
        // dialog is closed this way.
        binding.imageTwo.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The call passes "5" as the part of the fixed text to style, together with size 40 and
        // white.
        binding.textOne.text = SpanStyler.sizeColorBold("拆开最高获得5元", "5", 40, Color.parseColor("#FFFFFF"),false)
        binding.imageOne.setOnClickListener {
            // The result is sent before the dismiss, so it goes out while the fragment is still
            // attached.
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
    }
}
