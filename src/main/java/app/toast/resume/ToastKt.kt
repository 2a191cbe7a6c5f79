/*
 * Shows short toasts from a Context or a Fragment, and walks ContextWrapper chains to reach the
 * hosting activity. tip shows the toast on the HostActivity that ofActivity finds, or on the
 * application context if none is found. findActivity does a separate walk that looks for a
 * FragmentActivity.
 */
package app.toast.resume

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.logger.Logger
import app.res.host.HostActivity

/**
 * Context에서 Activity 찾아서 토스트 표시
 */
fun Context.tip(msg: CharSequence) {
    // A context with no HostActivity in its chain, such as a Service, still shows the toast
    // through applicationContext.
    Toast.makeText(ofActivity() ?: applicationContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Fragment에서 Activity 찾아서 토스트 표시
 */
fun Fragment.tip(msg: CharSequence) {
    // A fragment without an activity shows no toast.
    activity?.let { android.widget.Toast.makeText(it.ofActivity(it) ?: it.applicationContext, msg, android.widget.Toast.LENGTH_SHORT).show() }
}

/**
 * Context에서 HostActivity 찾기
 * Application/Service를 만나거나 더 이상 탐색할 수 없으면 null 반환
 */
fun Context.ofActivity(context: Context? = null): HostActivity? {
    // An explicit context argument takes precedence over the receiver.
    var current: Context? = context ?: this

    while (current !is HostActivity) {
        // Application and Service contexts do not wrap an activity, so the walk stops here with
        // null.
        if (current is Application || current is Service) return null
        current = if (current is ContextWrapper) {
            current.baseContext
        } else {
            // A context that is not a ContextWrapper has no base to follow, so the walk ends with
            // null after a warning.
            Logger.warn("wtf class? ${current?.javaClass?.simpleName}")
            null
        }
        if (current == null) return null
    }

    // The loop exits normally only when current is a HostActivity, so this cast holds.
    return current as HostActivity
}

fun showToast(context: Context, msg: CharSequence) = context.tip(msg)

fun showFragmentToast(fragment: Fragment, msg: CharSequence) = fragment.tip(msg)

@JvmName("showOwnToast")
fun Fragment.showFragmentToast(msg: CharSequence) = tip(msg)

/** The FragmentActivity this context wraps, or null when there is none (application, service). */
fun Context.findActivity(): FragmentActivity? {
    var current: Context? = this
    // This walk does not stop at Application or Service. It returns null once the chain reaches a
    // context that is not a ContextWrapper.
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}

@JvmName("findActivityOf")
fun findActivity(context: Context): FragmentActivity? = context.findActivity()
