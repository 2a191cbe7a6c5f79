/*
 * Base for full-screen, transparent, non-cancelable binding dialogs. inflateBinding first locks
 * the dialog against cancel and the back key, then stores the subclass binding, so binding is
 * usable only after inflation. show refuses to display unless canShow passes, and onStart dims the
 * content behind the window to 0.8.
 */
package app.ad.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.binding.enums.ProgressGauge
import app.update.scheduler.NetworkUpdateScheduler
import app.ui.dialog.binding.BtnDialogFragment
import app.lifecycle.scope.DisplayInfo

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BtnDialogFragment() {
    /**
     * Set in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Both conditions must hold: the gauge is not full and the scheduler is enabled.
     */
    fun canShow() = !ProgressGauge.getInstance().isGaugeFull() && NetworkUpdateScheduler.isEnabled()

    /**
     * The getter re-reads the screen height on each access, unlike backgroundDrawable, which is
     * created once.
     */
    override val layoutHeight get() = DisplayInfo.getScreenHeight()
    override val backgroundDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int = DisplayInfo.getScreenWidth()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        configureDialog()
        // also assigns the subclass binding before handing it back to the superclass.
        return createBinding(inflater, container).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Has no effect when the dialog or its window is absent.
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply { dimAmount = 0.8f }
        }
    }

    fun configureDialog() {
        // A no-op if the dialog does not exist yet.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // A refused show returns without any callback or result code.
        if (!canShow()) return
        super.show(fragmentManager, tag)
    }

    /** Consumes the back key so the dialog cannot be dismissed with it. */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true for both the down and up back events, consuming them; all other keys
            // fall through to default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /** The result the dialog hands back to the caller of show2 (-1 action, -2 closed). */
    fun setResultCode(code: Int) = dispatchResult(code)

    /**
     * Identical to setResultCode; whether the dialog closes depends on dispatchResult.
     */
    fun dismiss(code: Int) = dispatchResult(code)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
