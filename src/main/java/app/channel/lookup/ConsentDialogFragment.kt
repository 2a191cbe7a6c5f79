/*
 * Shows a two-button dialog that cannot be cancelled, and reports which button was pressed through
 * notifyResult. Its message text gets clickable spans from a ConsentViewModel that is shared at
 * activity scope. The binding is created in inflateBinding, and then onActivityCreated rewrites
 * the message with spans and broadcasts an event. The left button reports -1, stores the current
 * time in PrefsStore and TimeOffsetHelper, and destroys the ad manager before dismissing. The
 * right button only broadcasts, reports -2 and dismisses.
 */
package app.channel.lookup

import ads.sdk.DelegatingAdManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.binding.BtnDialogFragment
import app.clock.util.EventDispatcher
import app.clock.util.TimeOffsetHelper
import app.databinding3.DialogButtonsBinding
import app.lifecycle.scope.DisplayInfo
import app.prefs3.PrefsStore
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlin.math.roundToInt

class ConsentDialogFragment : BtnDialogFragment() {

    lateinit var binding: DialogButtonsBinding
    /**
     * The ViewModel is scoped to the activity, so fragments of the same activity share one
     * ConsentViewModel instance. NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ConsentViewModel::class.java)
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogButtonsBinding.inflate(inflater, container, false)
        binding.leftButton.setOnClickListener {
            EventDispatcher.broadcast(
                StringDecoder2.decryptString(byteArrayOf(), 162),
                mapOf(StringDecoder.decryptString(byteArrayOf(), 167) to StringDecoder.decryptString(byteArrayOf(), 98))
            )
            notifyResult(-1)
            // The time is read once, so the preference and the offset helper receive the same
            // timestamp.
            val currentTime = System.currentTimeMillis()
            PrefsStore.instance.clickLimit = currentTime
            TimeOffsetHelper.instance.setOffset(currentTime)
            DelegatingAdManager.destroy()
            // dismissAllowingStateLoss still dismisses the dialog after the activity has saved its
            // state, instead of throwing.
            dismissAllowingStateLoss()
        }
        binding.rightButton.setOnClickListener {
            EventDispatcher.broadcast(
                StringDecoder.decryptString(byteArrayOf(), 133),
                mapOf(
                    StringDecoder.decryptString(byteArrayOf(), 98) to StringDecoder2.decryptString(byteArrayOf(), 199),
                )
            )
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    /**
     * The dialog width is 80% of the screen width, rounded; for example, 1080 px gives 864.
     */
    override fun getDialogWidth() = (DisplayInfo.screenWidth * 0.8f).roundToInt()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after inflateBinding has assigned the lateinit binding. The spans only respond
        // to taps because of the LinkMovementMethod set on the next line.
        binding.messageView.text = viewModel.buildSpannableText(binding.messageView.text)
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.broadcast(
            StringDecoder2.decryptString(byteArrayOf(), 166),
            mapOf(
                StringDecoder.decryptString(byteArrayOf(), 147) to StringDecoder2.decryptString(byteArrayOf(), 58)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so only the two buttons close
        // it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The fragment is given an empty arguments Bundle.
         */
        fun create() = ConsentDialogFragment().apply {
            val args = Bundle().apply {
            }
            arguments = args
        }
    }
}
