/*
 * Shows a full-size image card whose title is a string resource, with the substring "5元" turned
 * into a white, non-underlined clickable span. A click on the left image fires an action trigger
 * and dismisses the dialog. When the view is torn down, onDestroyView sends result -1 before
 * calling super, whatever closed the dialog.
 */
package app.dialog.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.lifecycle.scope.AppContextProvider
import app.res.ids2.StringIds
import app.ui.binding2.ImageCardBinding
import app.ui.dialog.binding.BtnDialogFragment

class RedEnvelopeLotteryDialog : BtnDialogFragment() {
    lateinit var binding: ImageCardBinding

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ImageCardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.performOperation79()
        binding.titleText.text = buildRewardTitle(AppContextProvider.getString(StringIds.stringId01))
        binding.leftImage.setOnClickListener {
            ActionTrigger.performOperation75()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Wraps the raw text in a builder so spans can be set; if the target is absent, the text comes
     * back unchanged.
     */
    fun buildRewardTitle(raw: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(raw)
        builder.addClickableSpan("5元") {
        }
        return builder
    }

    /**
     * Only the first occurrence of target gets the span.
     */
    fun SpannableStringBuilder.addClickableSpan(target: String, clickAction: () -> Unit) {
        val start = indexOf(target)

        // indexOf returns -1 when target is missing, so nothing is set.
        if (start == -1) return
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the span.
        val spanFlags = android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        val clickableSpan = CallbackClickableSpan(clickAction)

        setSpan(clickableSpan, start, start + target.length, spanFlags)
    }

    override fun onDestroyView() {
        // -1 is the value of Activity.RESULT_OK.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    override val layoutHeight: Int get() {
        return -1
    }

    /**
     * Links a span click to a plain Kotlin lambda.
     */
    private class CallbackClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Removes the highlight that a TextView draws over a tapped span.
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline first, and the two lines below
            // override both.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#ffffff")
            ds.isUnderlineText = false
        }
    }
}
