/*
 * Shows a dialog for a red packet message held in viewModel, with open and cancel buttons that
 * dismiss it and report the choice through resultCallback. The host must assign viewModel before
 * the view is created, because onActivityCreated reads it unchecked. After the views are bound, an
 * AnimationOverlay is anchored to the open button, either at once or after that button's first
 * layout pass.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.alibaba.android.arouter.facade.annotation.Route

import app.analytics2.AnalyticsTracker
import app.android.helpers.DisplayUtil
import app.chat.message.MessageItem
import app.clock.util.EventDispatcher
import app.ui.base.widget.image.loader.loadImageWithPlaceholder
import app.overlay.AnimationOverlay
import app.ui.databinding5.RedPacketDialogBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment(private val shouldTrackExposure: Boolean = false) : BtnDialogFragment() {
    private lateinit var binding2: RedPacketDialogBinding
    /**
     * Must be set by the host before onActivityCreated runs, otherwise reading messageId below
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MessageItem

    override val backgroundDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketDialogBinding {
        // Kept in a field so the click handlers and the layout listener can reach the views after
        // inflateBinding returns.
        binding2 = RedPacketDialogBinding.inflate(inflater, container, false)
        return binding2
    }

    /**
     * Receives 1 for open and 2 for cancel, always after the dismiss call; when null, either
     * button only dismisses.
     */
    var resultCallback: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding2.openButton.setOnClickListener {
            AnalyticsTracker.sendEventP()
            // The state-loss variant avoids an IllegalStateException if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            resultCallback?.invoke(1)
        }

        binding2.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
            resultCallback?.invoke(2)
        }
        binding2.coverImage.loadImageWithPlaceholder(viewModel.messageId, false, null)
        binding2.contentText.setText(viewModel.content)
        // The event is sent only when the fragment was constructed with shouldTrackExposure set to
        // true.
        if (shouldTrackExposure) {
            EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 15))
        }

        // Show the overlay over the open button once it has been laid out
        if (ViewCompat.isLaidOut(binding2.openButton) && !binding2.openButton.isLayoutRequested) {
            val overlay = AnimationOverlay(StringDecoder2.decryptString(byteArrayOf(), 111), StringDecoder2.decryptString(byteArrayOf(), 60))
            overlay.showAt(binding2.contentLayout, binding2.openButton, -130, 150, DisplayUtil.dpToPx(50f))
        } else {
            binding2.openButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first means the overlay is shown once, even if the
                    // button is laid out again later.
                    v.removeOnLayoutChangeListener(this)
                    val overlay = AnimationOverlay(StringDecoder2.decryptString(byteArrayOf(), 182), StringDecoder2.decryptString(byteArrayOf(), 26))
                    overlay.showAt(binding2.contentLayout, binding2.openButton, -130, 150, DisplayUtil.dpToPx(50f))
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
