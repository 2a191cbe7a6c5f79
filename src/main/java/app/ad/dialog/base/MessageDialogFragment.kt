/*
 * Shows a fixed-width white rounded dialog with a title, an optional subtitle and a dismiss
 * button. The factory stores one boolean in the arguments. The content is picked from that flag
 * after the view exists. The inflated binding is kept in a field that inflateBinding fills, so
 * inflation must run before onActivityCreated reads it.
 */
package app.ad.dialog.base

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.ui.Empty
import app.dialog.ui.Success
import app.ui.databinding11.ButtonTextBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.DimenUtil
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.view.drawable.RoundedStrokeDrawable

class MessageDialogFragment : BtnDialogFragment() {
    /**
     * The 316 dp width is converted to pixels. With no attached context, it falls back to the raw
     * number 316, which is then used as pixels.
     */
    override fun getDialogWidth(): Int =
        context?.let { DimenUtil.dpToPx(it, 316) } ?: 316

    override val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * This is lazy, so context is read on first access. The corner radius is set only when context
     * is non-null; at density 3, 10 dp becomes 30 px.
     */
    override val backgroundDrawable: Drawable by lazy {
        val color = Color.WHITE
        val radius = 10
        RoundedStrokeDrawable(context, color).also {
            context?.let { context ->
                it.setCornerRadius(DimenUtil.dpToPx(context, radius).toFloat())
            }
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        ButtonTextBinding.inflate(layoutInflater, container, false).also {
            // Fills the lateinit field that onActivityCreated dereferences; reading it before
            // inflation would throw.
            binding = it
        }

    private lateinit var binding: ButtonTextBinding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes strings eagerly when the class is loaded
            StringDecoder.decryptString(byteArrayOf(), 254)
            StringDecoder.decryptString(byteArrayOf(), 13)
        }

        /**
         * Puts the flag under the same decoded key that onActivityCreated reads back.
         */
        fun newInstance(isRewarded: Boolean): MessageDialogFragment =
            MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder2.decryptString(byteArrayOf(), 246), isRewarded)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A true flag maps to Empty and shows the subtitle. A false flag, or missing arguments,
        // maps to Success and hides it. Each branch sets its own title.
        when (if (arguments?.getBoolean(StringDecoder2.decryptString(byteArrayOf(), 246)) == true) Empty else Success(Unit)) {
            is Success -> {
                binding.subtitleText.visibility = View.GONE
                binding.titleText.text =
                    StringDecoder.decryptString(byteArrayOf(), 163)
            }

            is Empty -> {
                binding.subtitleText.visibility = View.VISIBLE
                binding.titleText.text =
                    StringDecoder2.decryptString(byteArrayOf(), 7)
            }
        }
        // dismissAllowingStateLoss lets the tap close the dialog even if the host state was
        // already saved.
        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
