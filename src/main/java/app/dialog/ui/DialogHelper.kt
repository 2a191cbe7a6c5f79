/*
 * Locks a DialogFragment's dialog against dismissal, toggles view visibility, and starts a zoom
 * animation bound to a lifecycle owner; the object's animateZoom forwards to the View extension
 * with its default values.
 */
package app.dialog.ui

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.animation.effect.AnimatorFactory
import com.mc.cpyr.lib_common.utils.anim.AnimType

object DialogHelper {

    /**
     * 设置Dialog不可取消，并拦截返回键
     */
    fun configureDialog(dialogFragment: DialogFragment) {
        // The dialog is nullable, so if it has not been created yet these three calls do nothing.
        dialogFragment.dialog?.setCancelable(false)
        dialogFragment.dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key so it cannot dismiss the dialog; every other key
        // returns false and passes through.
        dialogFragment.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    /**
     * 显示View。
     */
    fun <T : View> showView(view: T) {
        view.visibility = View.VISIBLE
    }

    /**
     * 隐藏View（GONE）。
     */
    fun <T : View> hideView(view: T) {
        view.visibility = View.GONE
    }

    fun animateZoom(view: View, o: LifecycleOwner) = view.animateZoom(o)
}

/**
 * 播放视图的平滑缩放动画
 */
fun View.animateZoom(
    o: LifecycleOwner,
    s: Float = 1.0f,
    e: Float = 1.1f,
    l: Long = 1000L
) {
    // The scale values are passed as s, e, s, which by default is 1.0, 1.1, 1.0, with l defaulting
    // to 1000.
    AnimatorFactory().createAnimation(o, AnimType.ZOOM) {}
        .start(this, l, s, e, s)
}
